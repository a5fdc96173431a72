/*
 * Shows an info icon that opens a dialog titled with the feature name and a fixed usage hint.
 * Dismissing the dialog or pressing Tutup closes it.
 */
package snr.keikopos.feature.help

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.*
import androidx.compose.runtime.*

@Composable
fun HelpButton(title: String = "", feature: String = title) {
  // Remembered per call site, so each screen's dialog starts hidden.
  var show by remember { mutableStateOf(false) }
  IconButton(onClick = { show = true }) { Icon(Icons.Default.Info, "Bantuan") }
  // The title parameter only supplies the default for feature, and feature is what the dialog
  // shows.
  if (show) AlertDialog(
    onDismissRequest = { show = false },
    confirmButton = { TextButton(onClick = { show = false }) { Text("Tutup") } },
    title = { Text(feature) },
    text = { Text("Isi Jumlah dan Keterangan, lalu tekan Simpan. Ketik di Cari untuk menyaring daftar menurut keterangan.") },
  )
}
