/*
 * Starts the desktop app: one window whose close exits the application, a Material theme and a
 * navigation stack rooted at a menu. The menu shows one button per feature. Pressing a button
 * pushes that feature's screen onto the stack, and the screen's back action pops it, which returns
 * to the menu.
 */
package snr.keikopos

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.*
import snr.keikopos.feature.transaksi.biaya_operasional.BiayaOperasionalFullScreenBinding
import snr.keikopos.feature.transaksi.expedisi.ExpedisiFullScreenBinding
import snr.keikopos.feature.transaksi.kas_keluar.*
import snr.keikopos.feature.transaksi.pembayaran_hutang.PembayaranHutangFullScreenBinding
import snr.keikopos.feature.transaksi.penerimaan_piutang.PenerimaanPiutangFullScreenBinding
import snr.keikopos.global.CommonGradientBackground

fun main() = application { Window(::exitApplication, title = "Keiko POS") { App() } }

@Composable
fun App() = MaterialTheme { Navigator(MenuScreen()) }

class MenuScreen : Screen {
  @Composable
  override fun Content() {
    // currentOrThrow fails when no Navigator encloses this screen; App places MenuScreen inside
    // one, and so do the tests through App.
    val navigator = LocalNavigator.currentOrThrow
    CommonGradientBackground {
      Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each label is paired with a constructor reference rather than an instance, so every
        // click builds a fresh screen. The tests also click these label texts to open a feature.
        listOf(
          "Biaya Operasional" to ::BiayaOperasionalFullScreenBinding,
          "Kas Keluar" to ::KasKeluarFullScreenBinding,
          "Kas Masuk" to ::KasMasukFullScreenBinding,
          "Pembayaran Hutang" to ::PembayaranHutangFullScreenBinding,
          "Penerimaan Piutang" to ::PenerimaanPiutangFullScreenBinding,
          "Expedisi" to ::ExpedisiFullScreenBinding,
        ).forEach { (label, screen) -> Button({ navigator.push(screen()) }, Modifier.width(240.dp)) { Text(label) } }
      }
    }
  }
}
