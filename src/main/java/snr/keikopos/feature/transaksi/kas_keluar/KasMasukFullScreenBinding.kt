package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground

class KasMasukFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // Throws unless a Navigator is provided above; onBack pops this screen off the navigator's
        // stack.
        val nav = LocalNavigator.currentOrThrow
        CommonGradientBackground {
            KasMasukScreen(onBack = { nav.pop() })
        }
    }
}
