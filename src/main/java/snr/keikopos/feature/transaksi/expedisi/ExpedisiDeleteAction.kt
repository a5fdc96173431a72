/*
 * Soft-deletes the expedisi awaiting confirmation with the current time, then reloads and clears
 * the confirmation.
 */
package snr.keikopos.feature.transaksi.expedisi

import androidx.compose.runtime.MutableState
import snr.keikopos.db.dao.ExpedisiDao

internal suspend fun expedisiDeleteAction(loadData: suspend () -> Unit, showDeleteConfirmId: MutableState<String?>, dao: ExpedisiDao) {
  val deleteId: String? = showDeleteConfirmId.value
  // With no pending id, only the reload and the reset run.
  if (deleteId != null) {
    dao.softDelete(deleteId, System.currentTimeMillis())
  }
  loadData()
  showDeleteConfirmId.value = null
}
