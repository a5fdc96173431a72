/*
 * Opens the shared transaction screen for the PEMBAYARAN_HUTANG kind, passing top-bar actions and
 * a small search icon.
 */
package snr.keikopos.feature.transaksi.pembayaran_hutang

import androidx.compose.runtime.Composable
import snr.keikopos.feature.transaksi.TransaksiScreen

@Composable
fun PembayaranHutangScreen(onBackClick: () -> Unit) =
  TransaksiScreen("Pembayaran Hutang", "PEMBAYARAN_HUTANG", onBackClick, ComposableSingletonsPembayaranHutangScreen.topBarActions, ComposableSingletonsPembayaranHutangScreen.smallSearchIcon)
