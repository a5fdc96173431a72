package snr.keikopos.feature.transaksi.expedisi

import androidx.compose.runtime.MutableState
import java.util.UUID
import snr.keikopos.db.dao.HutangExpedisiDao
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.util.DateTimeUtils

internal suspend fun expedisiBayarAction(
  hutangDao: HutangExpedisiDao,
  j: Double, loadData: suspend () -> Unit,
  showBayarDialogDelegate: MutableState<ExpedisiEntity?>,
  metodeDelegate: MutableState<String>,
  noRefDelegate: MutableState<String>,
  keteranganBayarDelegate: MutableState<String>,
) {
  // A fresh random id per call makes every payment a new row; submitting twice records two
  // payments.
  val newId: String = UUID.randomUUID().toString()
  // Throws if no expedisi is held, so call only while the bayar dialog is open.
  val expedisi: ExpedisiEntity = showBayarDialogDelegate.value!!
  val tanggal: String = DateTimeUtils.getCurrentDateTimeString()
  val metode: String = metodeDelegate.value
  // Blank optional fields are stored as null rather than empty text.
  val noRef: String? = noRefDelegate.value.takeIf { it.isNotBlank() }
  val keterangan: String? = keteranganBayarDelegate.value.takeIf { it.isNotBlank() }
  val now: Long = System.currentTimeMillis()
  hutangDao.upsert(HutangExpedisiEntity(id = newId, expedisiId = expedisi.id, tanggal = tanggal, jumlah = j, metode = metode, noRef = noRef, keterangan = keterangan, updatedAt = now))
  loadData()
  // Clearing the held expedisi closes the dialog, only after the reload finishes.
  showBayarDialogDelegate.value = null
}
