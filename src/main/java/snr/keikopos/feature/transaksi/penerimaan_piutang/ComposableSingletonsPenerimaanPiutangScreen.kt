/*
 * Holds three fixed composable lambdas for the Penerimaan Piutang screen in one object, so callers
 * reuse a single instance of each. Two render the search icon, one shrunk to 18dp, and one places
 * the help button in a row-scoped top bar.
 */
package snr.keikopos.feature.transaksi.penerimaan_piutang

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import snr.keikopos.feature.help.HelpButton

internal object ComposableSingletonsPenerimaanPiutangScreen {
  /**
   * The 18dp size overrides Icon's default, and with no content description the icon gets no
   * spoken label.
   */
  @JvmField
  val smallSearchIcon: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Default.Search,
      contentDescription = null,
      modifier = Modifier.size(18.dp)
    )
  }

  /**
   * Same search glyph at Icon's default size, also without a spoken label.
   */
  @JvmField
  val searchIcon: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Default.Search,
      contentDescription = null
    )
  }

  /**
   * The RowScope receiver fits a top bar actions slot, and the feature literal is all HelpButton
   * gets.
   */
  @JvmField
  val topBarActions: @Composable RowScope.() -> Unit = @Composable {
    HelpButton(feature = "Penerimaan Piutang")
  }
}
