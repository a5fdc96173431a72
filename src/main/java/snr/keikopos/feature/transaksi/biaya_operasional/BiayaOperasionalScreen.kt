/*
 * Opens the shared transaction screen for the BIAYA_OPERASIONAL kind, with the help button and the
 * small search icon from its singleton object.
 */
package snr.keikopos.feature.transaksi.biaya_operasional

import androidx.compose.runtime.Composable
import snr.keikopos.feature.transaksi.TransaksiScreen

@Composable
fun BiayaOperasionalScreen(onBack: () -> Unit) =
  TransaksiScreen("Biaya Operasional", "BIAYA_OPERASIONAL", onBack, ComposableSingletonsBiayaOperasionalScreen.helpButtonAction, ComposableSingletonsBiayaOperasionalScreen.searchIcon)
