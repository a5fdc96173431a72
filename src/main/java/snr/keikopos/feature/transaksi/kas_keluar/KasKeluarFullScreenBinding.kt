package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground

class KasKeluarFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws if this screen is composed without an enclosing Voyager Navigator;
        // back pops it.
        val nav = LocalNavigator.currentOrThrow
        CommonGradientBackground {
            KasKeluarScreen(onBack = { nav.pop() })
        }
    }
}
