package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import snr.keikopos.feature.help.HelpButton

object ComposableSingletonsKasKeluarScreen {


    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row-scoped slot.
     */
    val helpButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        HelpButton(title = "Kas Keluar")
    }

    val searchIconLambda: @Composable () -> Unit = @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
        )
    }

}
