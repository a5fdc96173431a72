/*
 * Opens a single SQLite connection the first time the object is used. The path comes from the
 * pos.db system property, or pos.db in the working directory if that property is unset. It creates
 * the three tables if they are absent and hands that one connection to all three DAOs. The helpers
 * below bind positional arguments, run an update or a query, and close each statement.
 */
package snr.keikopos.db

import java.sql.Connection
import java.sql.DriverManager
import java.sql.ResultSet
import snr.keikopos.db.dao.*

object PosDatabase {
  private val connection = DriverManager.getConnection("jdbc:sqlite:" + System.getProperty("pos.db", "pos.db")).apply {
    createStatement().use {
      it.executeUpdate(
        "CREATE TABLE IF NOT EXISTS expedisi (id TEXT PRIMARY KEY, nama TEXT, isDeleted INTEGER, updatedAt INTEGER);" +
          "CREATE TABLE IF NOT EXISTS hutang_expedisi (id TEXT PRIMARY KEY, expedisiId TEXT, tanggal TEXT, jumlah REAL," +
          " metode TEXT, noRef TEXT, keterangan TEXT, updatedAt INTEGER);" +
          "CREATE TABLE IF NOT EXISTS transaksi (id TEXT PRIMARY KEY, jenis TEXT, tanggal TEXT, jumlah REAL, keterangan TEXT, updatedAt INTEGER)"
      )
    }
  }
  val expedisiDao = ExpedisiDao(connection)
  val hutangExpedisiDao = HutangExpedisiDao(connection)
  val transaksiDao = TransaksiDao(connection)
}

/**
 * JDBC parameter indexes start at 1, so argument i goes to slot i + 1; the number of arguments
 * must match the placeholders in sql.
 */
private fun Connection.prepare(sql: String, args: Array<out Any?>) =
  prepareStatement(sql).apply { args.forEachIndexed { i, a -> setObject(i + 1, a) } }

internal fun Connection.update(sql: String, vararg args: Any?) {
  prepare(sql, args).use { it.executeUpdate() }
}

/**
 * toList runs inside both use blocks because the sequence is lazy; the rows must be read before
 * the ResultSet and the statement are closed.
 */
internal fun <T> Connection.query(sql: String, vararg args: Any?, row: (ResultSet) -> T) =
  prepare(sql, args).use { s -> s.executeQuery().use { r -> generateSequence { if (r.next()) row(r) else null }.toList() } }
