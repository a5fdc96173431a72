/*
 * Opens the shared transaction screen for the KAS_KELUAR kind, passing top-bar actions and a
 * search icon.
 */
package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.runtime.Composable
import snr.keikopos.feature.transaksi.TransaksiScreen

@Composable
fun KasKeluarScreen(onBack: () -> Unit) =
  TransaksiScreen("Kas Keluar", "KAS_KELUAR", onBack, ComposableSingletonsKasKeluarScreen.helpButtonLambda, ComposableSingletonsKasKeluarScreen.searchIconLambda)
