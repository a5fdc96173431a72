/*
 * Shows BiayaOperasionalScreen over a CommonGradientBackground as a Voyager screen, and its back
 * action pops the navigator.
 */
package snr.keikopos.feature.transaksi.biaya_operasional

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground

/**
 * Voyager screen wrapping the existing BiayaOperasionalScreen.
 */
class BiayaOperasionalFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws if no Voyager navigator is provided above this composable.
        val navigator = LocalNavigator.currentOrThrow
        CommonGradientBackground {
            BiayaOperasionalScreen(onBack = { navigator.pop() })
        }
    }

}
