/*
 * Opens the shared transaction screen for the KAS_MASUK kind, passing top-bar actions and a search
 * icon.
 */
package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.runtime.Composable
import snr.keikopos.feature.transaksi.TransaksiScreen

@Composable
fun KasMasukScreen(onBack: () -> Unit) =
  TransaksiScreen("Kas Masuk", "KAS_MASUK", onBack, ComposableSingletonsKasMasukScreen.helpButtonLambda, ComposableSingletonsKasMasukScreen.searchIconLambda)
