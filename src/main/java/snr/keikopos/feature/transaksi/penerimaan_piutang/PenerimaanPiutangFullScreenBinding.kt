/*
 * Presents the Penerimaan Piutang screen as a Voyager destination over the common gradient
 * background, with back handled by popping the current navigator.
 */
package snr.keikopos.feature.transaksi.penerimaan_piutang

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground

class PenerimaanPiutangFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // This throws when no navigator is in composition, so the screen is only usable once
        // pushed onto a Navigator.
        val navigator = LocalNavigator.currentOrThrow
        CommonGradientBackground {
            // The callback is remembered per navigator instance, so recompositions pass the same
            // lambda and only a new navigator creates another.
            PenerimaanPiutangScreen(onBackClick = remember(navigator) { { navigator.pop() } })
        }
    }
}
