/*
 * Row types for the three tables. Property order mirrors column order because the DAOs bind and
 * read by position. Only noRef and keterangan on payments may be null.
 */
package snr.keikopos.db.entities

data class ExpedisiEntity(val id: String, val nama: String, val isDeleted: Boolean, val updatedAt: Long)

data class HutangExpedisiEntity(
  val id: String,
  val expedisiId: String,
  val tanggal: String,
  val jumlah: Double,
  val metode: String,
  val noRef: String?,
  val keterangan: String?,
  val updatedAt: Long,
)

data class TransaksiEntity(val id: String, val jenis: String, val tanggal: String, val jumlah: Double, val keterangan: String, val updatedAt: Long)
