/*
 * Gives each table a small DAO over the shared connection. Inserts pass values in table column
 * order, and reads take columns by position. The CREATE TABLE column order, the entity properties
 * and these calls therefore have to stay aligned.
 */
package snr.keikopos.db.dao

import java.sql.Connection
import snr.keikopos.db.entities.*
import snr.keikopos.db.query
import snr.keikopos.db.update

class ExpedisiDao(private val connection: Connection) {
  /**
   * INSERT OR REPLACE overwrites any row with the same id, so saving an existing id updates it.
   */
  suspend fun upsert(e: ExpedisiEntity) =
    connection.update("INSERT OR REPLACE INTO expedisi VALUES (?, ?, ?, ?)", e.id, e.nama, e.isDeleted, e.updatedAt)

  suspend fun softDelete(id: String, updatedAt: Long) =
    connection.update("UPDATE expedisi SET isDeleted = 1, updatedAt = ? WHERE id = ?", updatedAt, id)

  /**
   * Soft-deleted rows are left out, and the rest are sorted by name.
   */
  suspend fun getAll() = connection.query("SELECT * FROM expedisi WHERE isDeleted = 0 ORDER BY nama") {
    ExpedisiEntity(it.getString(1), it.getString(2), it.getBoolean(3), it.getLong(4))
  }
}

class HutangExpedisiDao(private val connection: Connection) {
  suspend fun upsert(e: HutangExpedisiEntity) = connection.update(
    "INSERT OR REPLACE INTO hutang_expedisi VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
    e.id, e.expedisiId, e.tanggal, e.jumlah, e.metode, e.noRef, e.keterangan, e.updatedAt,
  )

  /**
   * Sums all payments per expedisiId, including those of soft-deleted expedisi; an id with no
   * payments gets no key. For example, payments of 100 and 50 under one id give 150.0.
   */
  suspend fun getTotalPerExpedisi() =
    connection.query("SELECT expedisiId, SUM(jumlah) FROM hutang_expedisi GROUP BY expedisiId") { it.getString(1) to it.getDouble(2) }.toMap()
}

class TransaksiDao(private val connection: Connection) {
  suspend fun upsert(e: TransaksiEntity) = connection.update(
    "INSERT OR REPLACE INTO transaksi VALUES (?, ?, ?, ?, ?, ?)", e.id, e.jenis, e.tanggal, e.jumlah, e.keterangan, e.updatedAt,
  )

  /**
   * Newest rows come first: tanggal is yyyy-MM-dd HH:mm:ss text, which sorts in time order, and
   * rowid breaks ties between rows saved in the same second.
   */
  suspend fun getByJenis(jenis: String) =
    connection.query("SELECT * FROM transaksi WHERE jenis = ? ORDER BY tanggal DESC, rowid DESC", jenis) {
      TransaksiEntity(it.getString(1), it.getString(2), it.getString(3), it.getDouble(4), it.getString(5), it.getLong(6))
    }
}
