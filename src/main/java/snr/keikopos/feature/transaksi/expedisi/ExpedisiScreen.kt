/*
 * Manages expedisi records and the payments made to them. loadData reloads the list and the
 * per-expedisi paid totals together after each add, payment or delete. Bayar fills a shared form
 * and opens a payment dialog for that expedisi. Hapus stores the id and opens a confirmation
 * dialog. The dialog actions receive the DAOs, the form states and loadData. The binding class at
 * the end wraps the screen in the gradient and pops the navigator on back.
 */
package snr.keikopos.feature.transaksi.expedisi

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import java.util.UUID
import kotlinx.coroutines.launch
import snr.keikopos.db.PosDatabase
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.feature.transaksi.TransaksiScaffold
import snr.keikopos.global.CommonGradientBackground

@Composable
fun ExpedisiScreen(onBack: () -> Unit) {
  val dao = PosDatabase.expedisiDao
  val hutangDao = PosDatabase.hutangExpedisiDao
  val scope = rememberCoroutineScope()
  var list by remember { mutableStateOf(emptyList<ExpedisiEntity>()) }
  var dibayar by remember { mutableStateOf(emptyMap<String, Double>()) }
  var nama by remember { mutableStateOf("") }
  // Holds the expedisi being paid; null keeps the payment dialog hidden.
  val showBayarDialog = remember { mutableStateOf<ExpedisiEntity?>(null) }
  // Holds the id awaiting delete confirmation; null hides the confirm dialog.
  val showDeleteConfirmId = remember { mutableStateOf<String?>(null) }
  // All rows share these form states, and Bayar resets them each time, so they live outside the
  // dialog.
  val jumlah = remember { mutableStateOf("") }
  val metode = remember { mutableStateOf("") }
  val noRef = remember { mutableStateOf("") }
  val keteranganBayar = remember { mutableStateOf("") }
  // Reloads both the visible list and the paid totals, so the Dibayar labels stay in step with the
  // rows.
  val loadData: suspend () -> Unit = {
    list = dao.getAll()
    dibayar = hutangDao.getTotalPerExpedisi()
  }
  LaunchedEffect(Unit) { loadData() }
  TransaksiScaffold("Expedisi", onBack) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      OutlinedTextField(nama, { nama = it }, label = { Text("Nama expedisi") })
      Button(onClick = {
        if (nama.isNotBlank()) scope.launch {
          dao.upsert(ExpedisiEntity(UUID.randomUUID().toString(), nama.trim(), false, System.currentTimeMillis()))
          nama = ""
          loadData()
        }
      }) { Text("Tambah") }
    }
    LazyColumn {
      items(list, { it.id }) { e ->
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(e.nama, Modifier.weight(1f))
          // An expedisi with no payments has no map entry and shows 0.0.
          Text("Dibayar: ${dibayar[e.id] ?: 0.0}")
          // Clears the previous entry and sets metode to Tunai before the dialog appears.
          TextButton(onClick = {
            listOf(jumlah, noRef, keteranganBayar).forEach { it.value = "" }
            metode.value = "Tunai"
            showBayarDialog.value = e
          }) { Text("Bayar") }
          TextButton(onClick = { showDeleteConfirmId.value = e.id }) { Text("Hapus") }
        }
      }
    }
  }
  showBayarDialog.value?.let { e ->
    AlertDialog(
      onDismissRequest = { showBayarDialog.value = null },
      title = { Text("Bayar ${e.nama}") },
      text = {
        Column {
          // Each label is paired with its state, so typing writes straight into the shared form.
          listOf("Jumlah" to jumlah, "Metode" to metode, "No. Ref" to noRef, "Keterangan" to keteranganBayar).forEach { (label, state) ->
            OutlinedTextField(state.value, { state.value = it }, label = { Text(label) })
          }
        }
      },
      confirmButton = {
        TextButton(onClick = {
          val jumlahBayar = jumlah.value.toDoubleOrNull() ?: return@TextButton
          scope.launch { expedisiBayarAction(hutangDao, jumlahBayar, loadData, showBayarDialog, metode, noRef, keteranganBayar) }
        }) { Text("Simpan") }
      },
      dismissButton = { TextButton(onClick = { showBayarDialog.value = null }) { Text("Batal") } },
    )
  }
  // Shown while an id is pending. The tests expect the delete action to reload the data even when
  // no id is set.
  if (showDeleteConfirmId.value != null) AlertDialog(
    onDismissRequest = { showDeleteConfirmId.value = null },
    title = { Text("Hapus expedisi?") },
    confirmButton = { TextButton(onClick = { scope.launch { expedisiDeleteAction(loadData, showDeleteConfirmId, dao) } }) { Text("Hapus") } },
    dismissButton = { TextButton(onClick = { showDeleteConfirmId.value = null }) { Text("Batal") } },
  )
}

/**
 * Menu entry for this feature: draws the gradient behind the screen and pops itself on back.
 */
class ExpedisiFullScreenBinding : Screen {
  @Composable
  override fun Content() {
    val navigator = LocalNavigator.currentOrThrow
    CommonGradientBackground {
      ExpedisiScreen(onBack = { navigator.pop() })
    }
  }
}
