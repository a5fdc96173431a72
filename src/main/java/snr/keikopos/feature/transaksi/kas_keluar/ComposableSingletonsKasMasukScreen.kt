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

object ComposableSingletonsKasMasukScreen {


    /**
     * Needs a RowScope receiver; as an object val, one instance serves every recomposition.
     */
    val helpButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        HelpButton(title = "Kas Masuk")
    }

    val searchIconLambda: @Composable () -> Unit = @Composable {
        // Decorative icon: a null contentDescription keeps it out of accessibility announcements.
        Icon(
           imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
        )
    }

}
