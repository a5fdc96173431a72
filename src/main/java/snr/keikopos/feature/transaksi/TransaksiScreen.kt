/*
 * One shared screen serves each simple transaction kind, identified by its jenis string. It lists,
 * adds and searches only transaksi rows of that jenis. Input state lives in the composable. Each
 * save inserts a new row and then queries the list again from the DAO instead of appending
 * locally. TransaksiScaffold supplies the top bar, with a back button and the caller's actions,
 * around a padded column.
 */
package snr.keikopos.feature.transaksi

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.coroutines.launch
import snr.keikopos.db.PosDatabase
import snr.keikopos.db.entities.TransaksiEntity
import snr.keikopos.util.DateTimeUtils

@Composable
fun TransaksiScreen(title: String, jenis: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit, searchIcon: @Composable () -> Unit) {
  val dao = PosDatabase.transaksiDao
  val scope = rememberCoroutineScope()
  var rows by remember { mutableStateOf(emptyList<TransaksiEntity>()) }
  var jumlah by remember { mutableStateOf("") }
  var keterangan by remember { mutableStateOf("") }
  var cari by remember { mutableStateOf("") }
  // Keyed on jenis, so the list reloads if this composable is reused for another kind.
  LaunchedEffect(jenis) { rows = dao.getByJenis(jenis) }
  TransaksiScaffold(title, onBack, actions) {
    OutlinedTextField(jumlah, { jumlah = it }, label = { Text("Jumlah") })
    OutlinedTextField(keterangan, { keterangan = it }, label = { Text("Keterangan") })
    // A non-numeric amount such as abc returns without saving and leaves both fields as they were
    // typed.
    Button(onClick = {
      val j = jumlah.toDoubleOrNull() ?: return@Button
      scope.launch {
        val now = System.currentTimeMillis()
        // A fresh random UUID makes each save a new row, so upsert never replaces a row from here;
        // tanggal is the current local time as text.
        dao.upsert(TransaksiEntity(UUID.randomUUID().toString(), jenis, DateTimeUtils.getCurrentDateTimeString(), j, keterangan, now))
        jumlah = ""
        keterangan = ""
        // The fields clear and the list reloads only after the insert has finished.
        rows = dao.getByJenis(jenis)
      }
    }) { Text("Simpan") }
    OutlinedTextField(cari, { cari = it }, Modifier.fillMaxWidth(), placeholder = { Text("Cari") }, leadingIcon = searchIcon)
    LazyColumn {
      // Matches keterangan as a case-insensitive substring, and an empty search matches every row.
      // Keying by id keeps each row's identity as the list changes.
      items(rows.filter { it.keterangan.contains(cari, ignoreCase = true) }, { it.id }) {
        ListItem({ Text(it.keterangan) }, supportingContent = { Text(it.tanggal) }, trailingContent = { Text("${it.jumlah}") })
      }
    }
  }
}

/**
 * The transparent container lets a surrounding gradient show through; content is padded by the
 * scaffold insets plus 16dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransaksiScaffold(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) =
  Scaffold(
    containerColor = Color.Transparent,
    topBar = {
      TopAppBar(
        { Text(title) },
        navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
        actions = actions,
      )
    },
  ) { Column(Modifier.padding(it).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content) }
