/*
 * Checks PageReaderActivity started with the id, chapterId and name extras. It covers pages shown
 * from the comics server, one read-history row per book that follows the chapters read, and the
 * shelf prompt on leaving. Book names are fetched from the server still encrypted, the way the
 * reader receives them. History rows are read through Room on a worker thread and decrypted with
 * ThreeDESUtils before they are compared. click searches every window, so it can tap a popup
 * outside the activity's own view tree.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.ComicsDataAdapter
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.model.ComicsData
import com.example.completecomicsbook.ui.activity.PageReaderActivity
import com.example.completecomicsbook.utils.ThreeDESUtils
import java.net.URL
import java.util.concurrent.FutureTask
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

/** The reader, started with the extras the book info screen sends. */
class PageReaderTest : AppTest() {
    /** The book name as the server sends it (encrypted), as BookInfoActivity passes it on. */
    private fun name(id: Int) = JSONObject(URL("http://comic.example/book/$id").readText()).getJSONObject("data").getString("Name")

    /**
     * The name extra is the encrypted form, so a plain title on screen shows that the reader
     * decrypted it.
     */
    private fun reader(id: Int, chapterId: Int) = start(PageReaderActivity::class.java,
        Intent(app, PageReaderActivity::class.java).putExtra("id", id).putExtra("chapterId", chapterId).putExtra("name", name(id))).get()

    /** Room refuses the main thread: database calls run on a thread of their own. */
    private fun <T> db(query: (AppDatabase) -> T): T =
        FutureTask { query(AppDatabase.getInstance(app)!!) }.also { thread(block = it::run) }.get()

    /** Read history as (book, last chapter), newest first, names decrypted. */
    private fun history() = db { it.readHistoryDao.queryReadHistorySort() }
        .map { ThreeDESUtils.decrypt3DES(it.book_name!!) to ThreeDESUtils.decrypt3DES(it.chapter_name!!) }

    private fun click(text: String) {
        // Flattens a view and all its descendants into one list, each parent before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // WindowManagerGlobal's private mViews holds the root view of every added window, popups
        // included, and is read here by reflection.
        val windows: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        // last picks the match from the latest window in the list, so a popup's label wins over
        // equal text in an earlier window.
        windows.flatMap { views(it) }.last { it is TextView && it.isShown && it.text.toString() == text }.performClick()
    }

    @Test
    fun showsPagesRecordsOneHistoryRowABookAndAppendsNextChapters() {
        // The reader writes history off the main thread, so the check below polls rather than
        // reading once.
        val page = reader(1, 111)
        val list = page.mBinding.rvPageReadImgList
        val adapter = list.adapter as ComicsDataAdapter
        // Equality with a one-element list proves there is exactly one row for the book, holding
        // chapter 11.
        waitFor("chapter 11") { history() == listOf("Dragon Quest Tales" to "Chapter 11") }
        assertEquals("Dragon Quest Tales", page.mBinding.includePageReaderTop.tvActivityTopTitle.text.toString())
        // Chapter 111 is expected to give three pages, in order.
        assertEquals((1..3).map { "http://comic.example/img/1/111/$it.jpg" }, adapter.data.map { (it as ComicsData).src_url })
        val image = row(list, 0).findViewById<ImageView>(R.id.iv_comics_img) // the server's page image, not the placeholder
        // Image loading is asynchronous. Polling the bound bitmap's first pixel shows when the
        // server's image has replaced the placeholder.
        waitFor("the page image") { ((image.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)) == 0xFF9EB7D6.toInt() }

        // Reaching the end makes the reader append the next chapter to the same list, so the size
        // grows from 3 to 6.
        row(list, adapter.itemCount - 1) // scrolled to the end: the next chapter is appended
        // The book's single history row is updated in place to the new chapter; no second row is
        // added.
        waitFor("chapter 12") { history() == listOf("Dragon Quest Tales" to "Chapter 12") }
        assertEquals(6, adapter.data.size)
        // At the end of chapter 12 there is nothing to append, so only the toast comes and the
        // size stays 6.
        row(list, adapter.itemCount - 1) // the end of the last chapter
        waitFor("the toast") { lastToast() == app.getString(R.string.already_last_chapter) }
        assertEquals(6, adapter.data.size)

        // A second book adds its own row, and the newer read comes first.
        reader(2, 201)
        waitFor("the second book") { history().size == 2 }
        assertEquals(listOf("Sky Pirates" to "Chapter 1", "Dragon Quest Tales" to "Chapter 12"), history())
    }

    @Test
    fun leavingAnUnshelvedBookAsksToAddItAShelvedOneLeavesAtOnce() {
        val add = app.getString(R.string.add_book_shelf)
        // Only id and the encrypted name are set; the shelf check below goes by id.
        val shelf = BookShelfData(id = 2, book_name = name(2))
        db { it.getBookShelfDao().insert(shelf) }
        val shelved = reader(2, 201)
        // For a book already on the shelf, back closes the reader with no popup.
        shelved.mBinding.includePageReaderTop.ivActivityTopBack.performClick()
        waitFor("the shelved book to close") { shelved.isFinishing }
        assertFalse(screenTexts().contains(add))

        val page = reader(3, 301)
        // Two rows means book 3's read is stored next to book 2's, so the reader has loaded before
        // back is pressed.
        waitFor("the read") { history().size == 2 }
        // For a book not on the shelf, back shows the add popup in place of finishing.
        page.onBackPressed()
        waitFor("the add popup") { screenTexts().contains(add) }
        click(add)
        waitFor("the book to close") { page.isFinishing }
        // Accepting stores book 3 beside book 2 and closes the reader. Ids are sorted, so shelf
        // order plays no part.
        assertEquals(listOf(2, 3), db { it.getBookShelfDao().queryAllBookShelf() }.mapNotNull { it.id }.sorted())
    }
}
