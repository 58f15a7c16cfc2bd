/*
 * Checks SearchActivity: hot words, search from the keyboard action, the result grid and its link
 * to BookInfoActivity, and the search history kept in Room. History writes run on the app's disk
 * executor and post back to the screen. onDisk queues a task behind them to wait, and a later
 * waitFor lets the posted work run. The last test stops the comics server and briefly answers on
 * port 80 of the local host with fixed bodies, to check that failures only toast.
 */
package com.example.completecomicsbook.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.R
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.AppExecutors
import com.example.completecomicsbook.ui.activity.BookInfoActivity
import com.example.completecomicsbook.ui.activity.SearchActivity
import com.sun.net.httpserver.HttpServer
import comicserver.ComicServer
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Search with hot words, keyboard search, results, and the history of the last five words. */
class SearchTest : AppTest() {
    private fun open() = start(SearchActivity::class.java).get()

    /**
     * Sets the word and fires the search editor action, as the keyboard's search key would, so the
     * screen's editor action listener runs.
     */
    private fun SearchActivity.search(word: String) {
        mBinding.etSearchWord.setText(word)
        mBinding.etSearchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * The texts of the history chips in layout order, which the tests expect to be newest first.
     */
    private fun SearchActivity.history() = mBinding.flexSearchRecord.let { f ->
        (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() }
    }

    /** Runs [block] on the app's disk thread (as Room requires), after the history work queued so far. */
    private fun <T> onDisk(block: () -> T): T =
        CompletableFuture.supplyAsync(block, AppExecutors.getInstance()!!.diskIO()).get()

    @Test
    fun keyboardSearchShowsResultsAndOpensBook() {
        val search = open()
        val hots = search.mBinding.flexRecommendSearch
        assertEquals(listOf("Dragon", "Sky", "Chef"), (0 until hots.childCount).map { (hots.getChildAt(it) as TextView).text.toString() })

        search.search("Dragon")
        waitFor("the results") { search.mBinding.tvSearchResultSize.isShown }
        // Two titles contain the word, and the count text reports that number.
        assertEquals("2 results", search.mBinding.tvSearchResultSize.text.toString())
        val list = search.mBinding.rvSearchResult
        // Results are laid out as a three-column grid.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Dragon Quest Tales", "Dragon Chef"),
            (0..1).map { row(list, it).findViewById<TextView>(R.id.tv_recommend_book_name).text.toString() })

        // Row 1 is the second match, book 3, so the book info screen must get id 3.
        row(list, 1).performClick()
        val next = nextStarted(search)!!
        assertEquals(BookInfoActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("id", 0))

        // Cancel clears the word but keeps the screen open; only the back arrow finishes it.
        search.mBinding.tvSearchCancel.performClick()
        assertEquals("", search.mBinding.etSearchWord.text.toString())
        search.mBinding.ivSearchBack.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun blankWordDoesNothingAndUnknownWordToasts() {
        val search = open()
        // A blank word is dropped before any work is done: no history row, no toast, and the
        // history area stays hidden.
        search.search("   ")
        assertEquals(View.GONE, search.mBinding.flSearchRecord.visibility)
        assertEquals(null, lastToast())
        // The count is read on the disk executor, after any history write this search might have
        // queued.
        assertEquals(0, onDisk { AppDatabase.getInstance(app)!!.getSearchHistoryDao().queryAllSearchHistory().size })

        // A word with no matches gives the no-result toast and leaves the result area hidden.
        search.search("zzz")
        waitFor("the toast") { lastToast() != null }
        assertEquals(app.getString(R.string.no_search_result), lastToast())
        assertEquals(View.GONE, search.mBinding.flSearchResult.visibility)
    }

    @Test
    fun historyKeepsFiveNewestFirstWithoutRepeats() {
        val search = open()
        // Each word is awaited at the top before the next is searched, so the five are stored in
        // exactly this order.
        for (word in listOf("Lin", "Anna", "Mei", "Sky", "Chef")) {
            search.search(word)
            waitFor("$word in the history") { search.history().firstOrNull() == word }
        }
        // A repeat of a word already among the five leaves the list as it is; it is neither
        // duplicated nor moved up.
        search.search("Anna")
        // Waiting on the disk executor lets the history write finish. The empty waitFor then runs
        // what it posted to the main thread, so the check sees the final state.
        onDisk { }
        waitFor { true }  // runs what the disk thread posted back
        assertEquals(listOf("Chef", "Sky", "Mei", "Anna", "Lin"), search.history())

        // A sixth new word goes on top and the oldest, Lin, drops out, keeping five.
        search.search("Dragon")
        waitFor("Dragon in the history") { search.history().firstOrNull() == "Dragon" }
        val five = listOf("Dragon", "Chef", "Sky", "Mei", "Anna")
        assertEquals(five, search.history())

        // A fresh screen reads the same five back from storage.
        val again = open()
        waitFor("the stored history") { again.history().size == 5 }
        assertEquals(five, again.history())
    }

    @Test
    fun clearEmptiesHistoryAlsoAfterRestart() {
        val search = open()
        search.search("Sky")
        waitFor("the history") { search.history() == listOf("Sky") }
        // The second child of the history frame is the clear control. Clearing hides the area and
        // removes the chips at once.
        search.mBinding.flSearchRecord.getChildAt(1).performClick()
        assertEquals(View.GONE, search.mBinding.flSearchRecord.visibility)
        assertEquals(emptyList<String>(), search.history())
        // Waits for the clear to reach storage before a new screen loads the history.
        onDisk { }

        val again = open()
        again.search("Chef")
        waitFor("the history") { again.history().isNotEmpty() }
        // Only the new word shows, so the clear was stored rather than only hidden.
        assertEquals(listOf("Chef"), again.history())
    }

    /** Answers every request with [body] in place of the comics server while [block] runs. */
    private fun answering(body: String, block: () -> Unit) {
        // Binds port 80 on the loopback address with the default backlog.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 80), 0)
        // A length of 0 in sendResponseHeaders means a chunked body of any length.
        other.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(body.toByteArray()) } }
        other.start()
        // Stopped at once in finally, so a failing block cannot leave the port taken.
        try { block() } finally { other.stop(0) }
    }

    @Test
    fun failedOrOddAnswersToastAndTheScreenGoesOn() {
        val search = open()
        // With the comics server down, requests either fail or reach the server set up by
        // answering. finally restarts it for the last check.
        ComicServer.stop()
        try {
            search.search("Sky") // no server: the request fails
            // A failed request only needs to give some toast; its text is not checked.
            waitFor("the failure toast") { lastToast() != null }
            // Valid JSON without a data array is treated as no result.
            answering("{\"code\":500}") { // no data array
                search.search("Sky")
                waitFor("the no-result toast") { lastToast() == app.getString(R.string.no_search_result) }
            }
            answering("<html>Server error</html>") { // not JSON
                search.search("Sky")
                // A body that is not JSON gives a toast that contains the body text.
                waitFor("the parse error toast") { lastToast()!!.contains("<html>") }
            }
        } finally {
            ComicServer.start()
        }
        // With the server back, the same screen still searches: one book matches Chef.
        search.search("Chef")
        waitFor("the results") { search.mBinding.tvSearchResultSize.isShown }
        assertEquals("1 results", search.mBinding.tvSearchResultSize.text.toString())
    }
}
