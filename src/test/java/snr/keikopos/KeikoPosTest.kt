/*
 * UI and database tests that drive the whole app through its menu. The companion points pos.db at
 * a temp file before any test touches PosDatabase, so every test shares that file. The helpers
 * open a menu entry, replace text in a field found by its label or placeholder, click by text,
 * read the first column of a raw SQL query over a separate connection, and add an expedisi.
 */
package snr.keikopos

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import java.io.File
import java.sql.DriverManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import snr.keikopos.db.PosDatabase
import snr.keikopos.db.query
import snr.keikopos.feature.transaksi.expedisi.expedisiDeleteAction

class KeikoPosTest {
  companion object {
    /**
     * Must run before PosDatabase is first used, because its connection path is read once, at
     * initialization.
     */
    init { System.setProperty("pos.db", File.createTempFile("pos", ".db").path) }
  }

  @get:Rule val rule = createComposeRule()

  private fun open(menu: String) {
    rule.setContent { App() }
    rule.onNodeWithText(menu).performClick()
  }

  private fun type(field: String, text: String) = rule.onNodeWithText(field).performTextReplacement(text)

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  private fun sql(sql: String) =
    DriverManager.getConnection("jdbc:sqlite:" + System.getProperty("pos.db")).use { it.query(sql) { r -> r.getString(1) } }

  private fun openWithExpedisi(nama: String) {
    open("Expedisi")
    type("Nama expedisi", nama)
    click("Tambah")
  }

  /**
   * Picks the button in the row whose sibling shows the given name, since every row has both Bayar
   * and Hapus.
   */
  private fun rowButton(nama: String, button: String) = rule.onNode(hasText(button) and hasAnySibling(hasText(nama)))

  @Test fun menuOpensScreenAndBackReturns() {
    open("Kas Masuk")
    rule.onNodeWithText("Biaya Operasional").assertDoesNotExist()
    rule.onNodeWithContentDescription("Kembali").performClick()
    rule.onNodeWithText("Biaya Operasional").assertExists()
  }

  @Test fun helpOpensDialogOfTheFeatureAndCloses() {
    open("Pembayaran Hutang")
    rule.onNodeWithContentDescription("Bantuan").performClick()
    // The top bar title and the dialog title give two matches.
    rule.onAllNodesWithText("Pembayaran Hutang").assertCountEquals(2)
    click("Tutup")
    rule.onAllNodesWithText("Pembayaran Hutang").assertCountEquals(1)
  }

  @Test fun eachTransaksiScreenSavesAndSearchesOnlyItsOwnRows() {
    rule.setContent { App() }
    listOf("Biaya Operasional", "Kas Keluar", "Kas Masuk", "Pembayaran Hutang", "Penerimaan Piutang").forEach { menu ->
      click(menu)
      // abc is not a number, so that save does nothing and the next entry replaces it. A single
      // satu row proves this, and also that rows from earlier screens are not listed.
      listOf("abc" to "$menu satu", "1500" to "$menu satu", "20" to "$menu dua").forEach { (jumlah, keterangan) ->
        type("Jumlah", jumlah)
        type("Keterangan", keterangan)
        click("Simpan")
      }
      rule.onAllNodesWithText(" satu", substring = true).assertCountEquals(1)
      // The upper-case search checks that the filter ignores case.
      type("Cari", "${menu.uppercase()} SATU")
      rule.onNodeWithText("$menu dua").assertDoesNotExist()
      rule.onNodeWithText("$menu satu").assertExists()
      rule.onNodeWithContentDescription("Kembali").performClick()
    }
  }

  @Test fun expedisiBayarRecordsPaymentsAndShowsTheirSum() {
    openWithExpedisi("Kilat")
    listOf("abc" to "", "100" to "R1", "50" to "").forEach { (jumlah, noRef) ->
      rowButton("Kilat", "Bayar").performClick()
      type("Jumlah", jumlah)
      type("No. Ref", noRef)
      click("Simpan")
      // An invalid amount leaves the dialog open, so it is cancelled before the next round.
      if (jumlah == "abc") click("Batal")
    }
    rule.onNodeWithText("Dibayar: 150.0").assertExists()
    // Ordered by jumlah, so 50 comes before 100; a blank No. Ref is expected to be stored as NULL.
    assertEquals(listOf("NULL", "'R1'"), sql("SELECT quote(noRef) FROM hutang_expedisi ORDER BY jumlah"))
  }

  @Test fun expedisiHapusSoftDeletesTheRow() {
    openWithExpedisi("Lambat")
    rowButton("Lambat", "Hapus").performClick()
    // The dialog's confirm button is also labelled Hapus, so it is picked out by its dialog
    // ancestor.
    rule.onNode(hasText("Hapus") and hasAnyAncestor(isDialog())).performClick()
    rule.onNodeWithText("Lambat").assertDoesNotExist()
    assertEquals(listOf("1"), sql("SELECT isDeleted FROM expedisi WHERE nama = 'Lambat'"))
  }

  @Test fun expedisiDeleteWithoutPendingIdStillReloads() = runBlocking {
    var reloaded = false
    expedisiDeleteAction({ reloaded = true }, mutableStateOf(null), PosDatabase.expedisiDao)
    assertTrue(reloaded)
  }
}
