/*
 * Holds two composable lambdas for the Biaya Operasional screen, built once rather than on each
 * recomposition: a help button and a small search icon.
 */
package snr.keikopos.feature.transaksi.biaya_operasional

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import snr.keikopos.feature.help.HelpButton

// Shared composable lambdas used by the Biaya Operasional screen.
internal object ComposableSingletonsBiayaOperasionalScreen {
  /**
   * The RowScope receiver means this lambda can only be invoked inside a Row-scoped slot.
   */
  val helpButtonAction: @Composable RowScope.() -> Unit = {
    HelpButton("Biaya Operasional")
  }

  /**
   * A null content description marks the icon as decorative for accessibility services.
   */
  val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null, Modifier.size(18.dp))
  }
}
