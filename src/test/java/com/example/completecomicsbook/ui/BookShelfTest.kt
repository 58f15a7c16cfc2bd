/*
 * Checks the book shelf screen using helpers inherited from AppTest. The first test writes rows
 * straight into the shelf table with encrypted text fields, then expects the screen to show them
 * decrypted. It also expects a row tap to start BookInfoActivity with that row's id. The second
 * test drives the shelf's lifecycle by hand around a collect made on BookInfoActivity, so the
 * shelf must reload its list when it is resumed.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.widget.TextView
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.R
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.ui.activity.BookInfoActivity
import com.example.completecomicsbook.ui.activity.BookShelfActivity
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The book shelf shows the collected books, opens them, and follows a collect. */
class BookShelfTest : AppTest() {
    /** Encrypts as the server does, for books stored directly in the shelf table. */
    private fun encrypt(text: String): String {
        // Triple DES in ECB mode with PKCS5 padding and a fixed 24-byte key, giving Base64 text
        // that the screen is expected to turn back into the plain strings.
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("CompleteComicsBook3DESKy".toByteArray(), "DESede"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    /**
     * Reads the text of view id inside the shelf row at position, as the adapter has bound it.
     */
    private fun BookShelfActivity.shown(position: Int, id: Int) =
        row(mBinding.rvBookShelf, position).findViewById<TextView>(id).text.toString()

    @Test
    fun collectedBooksShowDecryptedAndOpen() {
        // Room refuses main-thread queries, so the inserts run on a thread of their own. join
        // makes both rows exist before the activity starts and loads them.
        thread {
            val dao = AppDatabase.getInstance(app)!!.getBookShelfDao()
            // Only the last three text fields are encrypted, and the third field stays plain text.
            // Ids 1 and 2 are what the click check below relies on.
            dao.insert(BookShelfData(1, null, "Fantasy", encrypt("Dragon Quest Tales"), encrypt("A tale"), encrypt("Lin Feng")))
            dao.insert(BookShelfData(2, null, "Adventure", encrypt("Sky Pirates"), encrypt("A flight"), encrypt("Anna Lee")))
        }.join()
        val shelf = start(BookShelfActivity::class.java).get()
        // Loading is asynchronous, so the adapter reaching two items is the sign that both rows
        // are bound.
        waitFor("the books") { shelf.mBinding.rvBookShelf.adapter?.itemCount == 2 }
        // The test expects insertion order: row 1 is the book inserted second, and both its name
        // and author must come out decrypted.
        assertEquals(listOf("Sky Pirates", "Anna Lee"), listOf(shelf.shown(1, R.id.tv_book_shelf_book_name), shelf.shown(1, R.id.tv_book_shelf_author_name)))
        assertEquals("Dragon Quest Tales", shelf.shown(0, R.id.tv_book_shelf_book_name))

        // Clicking the second row must start BookInfoActivity with that row's id, 2, as the int
        // extra "id". The default 0 would show the extra is missing.
        row(shelf.mBinding.rvBookShelf, 1).performClick()
        val next = nextStarted(shelf)!!
        assertEquals(BookInfoActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("id", 0))
    }

    @Test
    fun emptyShelfRefreshesWhenABookIsCollected() {
        // The controller is kept so the shelf's lifecycle can be driven by hand below.
        val shelfScreen = start(BookShelfActivity::class.java)
        val shelf = shelfScreen.get()
        waitFor("the empty view") { shelf.mBinding.llBookShelfEmpty.isShown }

        // Pausing and stopping puts the shelf in the background, so the later restart and resume
        // take the same path as returning from the book info screen.
        shelfScreen.pause().stop()  // the book info screen opens over the shelf
        // Book 3 is loaded by the book info screen, and collect is only tapped once that data is
        // in bookInfoBean.
        val info = start(BookInfoActivity::class.java, Intent(app, BookInfoActivity::class.java).putExtra("id", 3)).get()
        waitFor("the book") { info.bookInfoBean != null }
        info.mBinding.tvBookInfoAuthorCollect.performClick()
        // The book info screen finishing after the collect is the sign that the collect has been
        // handled.
        waitFor("the book info to close") { info.isFinishing }
        // The shelf is only expected to reload after resume. A count of one proves the new row was
        // read, and the empty view must then be hidden.
        shelfScreen.restart().resume()
        waitFor("the shelf to refresh") { shelf.mBinding.rvBookShelf.adapter?.itemCount == 1 }
        assertTrue(!shelf.mBinding.llBookShelfEmpty.isShown)
        assertEquals("Dragon Chef", shelf.shown(0, R.id.tv_book_shelf_book_name))
        assertEquals("Mei Chen", shelf.shown(0, R.id.tv_book_shelf_author_name))
    }
}
