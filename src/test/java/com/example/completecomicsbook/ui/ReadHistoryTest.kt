/*
 * Checks ReadHistoryActivity against history rows written by actually opening PageReaderActivity
 * for each book, as the app does. read waits until each book's row tops the stored history, so
 * each later book is newer. history waits for the screen's loads on the disk executor before
 * counting rows. The tests cover ordering, opening the reader from a row, and edit mode with
 * per-row picks, select-all toggling and deletion. Each result is checked against both the adapter
 * and the stored ids.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.R
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.AppExecutors
import com.example.completecomicsbook.ui.activity.PageReaderActivity
import com.example.completecomicsbook.ui.activity.ReadHistoryActivity
import java.net.URL
import java.util.concurrent.FutureTask
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Read history, filled by reading through the reader as the app does. */
class ReadHistoryTest : AppTest() {
    /** Room refuses the main thread: database calls run on a thread of their own. */
    private fun <T> db(query: (AppDatabase) -> T): T =
        FutureTask { query(AppDatabase.getInstance(app)!!) }.also { thread(block = it::run) }.get()

    /**
     * Stored ids in the DAO's sort order, newest first, which is what the assertions expect.
     */
    private fun storedIds() = db { it.readHistoryDao.queryReadHistorySort() }.map { it.id }

    /** Reads a chapter in the reader, with the extras the book info screen sends. */
    private fun read(vararg books: Int) = books.forEach { id ->
        val name = JSONObject(URL("http://comic.example/book/$id").readText()).getJSONObject("data").getString("Name")
        // chapterId is id * 100 + 1, so book 2 reads chapter 201 and book 1 reads chapter 101.
        start(PageReaderActivity::class.java, Intent(app, PageReaderActivity::class.java)
            .putExtra("id", id).putExtra("chapterId", id * 100 + 1).putExtra("name", name))
        // Waiting until this book tops the history both proves the write and orders the next read
        // after it, so read(1, 2) leaves book 2 newest.
        waitFor("the read of book $id") { storedIds().firstOrNull() == id }
    }

    /** Starts the screen and waits until both of its loads (create and resume) are shown. */
    private fun history(rows: Int) = start(ReadHistoryActivity::class.java).also { screen ->
        val loaded = FutureTask {}.also { AppExecutors.getInstance()!!.diskIO().execute(it) }
        // An empty task queued on the disk executor is treated as done only after the work queued
        // ahead of it. The test relies on that order to know both loads have run.
        waitFor("the loads") { loaded.isDone }
        // The loads post their rows back to the screen, and the row count shows they have been
        // applied.
        waitFor("the rows") { screen.get().mBinding.rvReadHistory.adapter?.itemCount == rows }
    }

    /**
     * Gives the row's two texts. For history rows the author view holds the last-read chapter
     * text.
     */
    private fun ReadHistoryActivity.rowTexts(position: Int) = row(mBinding.rvReadHistory, position).let {
        listOf(it.findViewById<TextView>(R.id.tv_read_history_book_name).text.toString(),
            it.findViewById<TextView>(R.id.tv_read_history_author_name).text.toString())
    }

    private fun ReadHistoryActivity.tap(position: Int) = row(mBinding.rvReadHistory, position).performClick()

    /**
     * The check mark shows edit mode on a row, not a pick: all three rows show it straight after
     * edit is tapped.
     */
    private fun ReadHistoryActivity.checkShown(position: Int) =
        row(mBinding.rvReadHistory, position).findViewById<ImageView>(R.id.iv_read_history_check).visibility == View.VISIBLE

    @Test
    fun newestFirstATapOpensTheReaderAndMovesTheRowToTheTop() {
        read(1, 2)
        val controller = history(2)
        val screen = controller.get()
        // Book 2 was read last, so it is row 0. Its second text is the formatted last-time-read
        // string for chapter 1.
        assertEquals(listOf("Sky Pirates", app.getString(R.string.last_time_read, "Chapter 1")), screen.rowTexts(0))
        assertEquals("Dragon Quest Tales", screen.rowTexts(1)[0])

        // Outside edit mode a tap opens the reader with the same extras the book info screen
        // sends: id 1, chapter 101 and the stored encrypted name.
        screen.tap(1)
        val opened = nextStarted(screen)!!
        assertEquals(PageReaderActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("id", 0))
        assertEquals(101, opened.getIntExtra("chapterId", 0))
        assertEquals(db { it.readHistoryDao.queryReadHistoryById(1) }!!.book_name, opened.getStringExtra("name"))
        // Storage shows book 1 as newest before the screen does. Only the pause and resume below
        // reload the list.
        waitFor("the new time") { storedIds() == listOf(1, 2) }
        controller.pause().resume() // back from the reader
        waitFor("the row on top") { screen.rowTexts(0)[0] == "Dragon Quest Tales" }
    }

    @Test
    fun editPicksAllCancelAllAndDeletes() {
        read(1, 2, 3)
        val screen = history(3).get()
        // The first child of the top bar's more area is the edit toggle, whose label is checked at
        // the end.
        val edit = screen.mBinding.includeReadHistoryTop.llActivityTopMore.getChildAt(0) as TextView
        val all = screen.mBinding.tvReadHistoryEditAll
        // The delete button is found by its label among the edit bar's children.
        val delete = (0 until screen.mBinding.llReadHistoryEdit.childCount).map { screen.mBinding.llReadHistoryEdit.getChildAt(it) }
            .first { (it as? TextView)?.text == app.getString(R.string.delete) }
        assertEquals(false, screen.checkShown(0))

        edit.performClick()
        assertEquals(View.VISIBLE, screen.mBinding.llReadHistoryEdit.visibility)
        assertEquals(listOf(true, true, true), (0..2).map { screen.checkShown(it) })
        // Delete with nothing picked only toasts.
        delete.performClick()
        assertEquals(app.getString(R.string.please_choose_delete_book), lastToast())

        // With two of three rows picked, the all button still offers select-all. The third pick
        // flips it to cancel, and pressing it unpicks every row.
        screen.tap(0); screen.tap(1)
        assertEquals(app.getString(R.string.all_select), all.text.toString())
        screen.tap(2)
        assertEquals(app.getString(R.string.cancel_all_select), all.text.toString())
        all.performClick()
        assertEquals(app.getString(R.string.all_select), all.text.toString())

        // After the cancel, this single tap picks only row 0.
        screen.tap(0) // Dragon Chef, the newest
        delete.performClick()
        waitFor("the delete") { screen.mBinding.rvReadHistory.adapter?.itemCount == 2 }
        assertEquals(listOf("Sky Pirates", "Dragon Quest Tales"), (0..1).map { screen.rowTexts(it)[0] })
        // Storage matches the list: book 3 is gone, newest first.
        assertEquals(listOf(2, 1), storedIds())

        // Select-all then delete empties both the list and storage. Emptiness also leaves edit
        // mode, hiding the bar and setting the toggle back to its edit label.
        all.performClick()
        assertEquals(app.getString(R.string.cancel_all_select), all.text.toString())
        delete.performClick()
        waitFor("the empty list") { screen.mBinding.rvReadHistory.adapter?.itemCount == 0 }
        assertEquals(emptyList<Int>(), storedIds())
        assertEquals(View.GONE, screen.mBinding.llReadHistoryEdit.visibility)
        assertEquals(app.getString(R.string.edit), edit.text.toString())
    }

    @Test
    fun deleteTakesOnlyTheRowsShownPicked() {
        read(1, 2, 3)
        val controller = history(3)
        val screen = controller.get()
        val delete = (0 until screen.mBinding.llReadHistoryEdit.childCount).map { screen.mBinding.llReadHistoryEdit.getChildAt(it) }
            .first { (it as? TextView)?.text == app.getString(R.string.delete) }
        (screen.mBinding.includeReadHistoryTop.llActivityTopMore.getChildAt(0) as TextView).performClick()

        // Row 0 is book 3, the newest. Picking it, selecting all and un-picking it leaves books 2
        // and 1 picked, so only 3 remains.
        screen.tap(0) // picked, then all, then the first un-picked again
        screen.mBinding.tvReadHistoryEditAll.performClick()
        screen.tap(0)
        delete.performClick()
        waitFor("the delete") { storedIds().size == 1 }
        assertEquals(listOf(3), storedIds())

        // A pick made before the screen is left must not survive the reload. After resume, delete
        // must find nothing picked.
        screen.tap(0) // picked, then the screen is left and shown again
        val shown = screen.mBinding.rvReadHistory.adapter
        controller.pause().resume()
        // Identity comparison, so the wait ends only once the resume load has set a new adapter.
        waitFor("the reload") { screen.mBinding.rvReadHistory.adapter !== shown }
        delete.performClick()
        assertEquals(app.getString(R.string.please_choose_delete_book), lastToast())
        assertEquals(listOf(3), storedIds())
    }
}
