/*
 * Records one payment for the expedisi held by the open pay dialog, then reloads the data and
 * closes the dialog.
 */
package snr.keikopos.feature.transaksi.expedisi

import androidx.compose.runtime.MutableState
import java.util.UUID
import snr.keikopos.db.dao.HutangExpedisiDao
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.util.DateTimeUtils

internal suspend fun expedisiBayarAction(
  hutangDao: HutangExpedisiDao,
  jumlah: Double, loadData: suspend () -> Unit,
  showBayarDialog: MutableState<ExpedisiEntity?>,
  metode: MutableState<String>,
  noRef: MutableState<String>,
  keteranganBayar: MutableState<String>,
) {
  // Precondition: the dialog must hold an expedisi, or this throws NullPointerException.
  val expedisi: ExpedisiEntity = showBayarDialog.value!!
  // Each call adds a separate payment under a random UUID, and a blank reference or note is stored
  // as null.
  hutangDao.upsert(HutangExpedisiEntity(
    id = UUID.randomUUID().toString(),
    expedisiId = expedisi.id, tanggal = DateTimeUtils.getCurrentDateTimeString(), jumlah = jumlah, metode = metode.value,
    noRef = noRef.value.takeIf { it.isNotBlank() },
    keterangan = keteranganBayar.value.takeIf { it.isNotBlank() },
    updatedAt = System.currentTimeMillis(),
  ))
  loadData()
  // This is cleared only after the reload, so a failure in the upsert or loadData leaves the
  // dialog open.
  showBayarDialog.value = null
}
