/*
 * Opens the shared transaction screen for the PENERIMAAN_PIUTANG kind, passing top-bar actions and
 * a small search icon.
 */
package snr.keikopos.feature.transaksi.penerimaan_piutang

import androidx.compose.runtime.Composable
import snr.keikopos.feature.transaksi.TransaksiScreen

@Composable
fun PenerimaanPiutangScreen(onBackClick: () -> Unit) =
  TransaksiScreen("Penerimaan Piutang", "PENERIMAAN_PIUTANG", onBackClick, ComposableSingletonsPenerimaanPiutangScreen.topBarActions, ComposableSingletonsPenerimaanPiutangScreen.smallSearchIcon)
