/*
 * Screen tests of the book info activity against the comic server. In these tests, book 1 has 12
 * chapters, book 2 has 3, book 4 gets the take-down popup from its state check and book 99 is
 * unknown. They check the shown info and chapter list and which chapter the reader opens. They
 * also check the take-down popup on state and chapter errors, the error toast for failures other
 * than 404, and the reward-video hint on the last ten chapters of a long book.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.R
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.ui.activity.BookInfoActivity
import com.example.completecomicsbook.ui.activity.ChapterDataRequest
import com.example.completecomicsbook.ui.activity.PageReaderActivity
import com.example.completecomicsbook.ui.activity.fetchBookState
import com.example.completecomicsbook.utils.DataStoreUtils
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

/** The book info screen, its state and chapter checks, the reward lock, read and back. */
class BookInfoTest : AppTest() {
    private val takenDown get() = app.getString(R.string.book_take_down)
    private val rewardHint get() = app.getString(R.string.reward_video_hint)
    private val closedPort = "http://127.0.0.1:1"  // refuses the connection: an error other than 404

    /**
     * start runs the full lifecycle, and get returns the activity itself.
     */
    private fun open(id: Int) =
        start(BookInfoActivity::class.java, Intent(app, BookInfoActivity::class.java).putExtra("id", id)).get()

    /**
     * Waits until the chapter adapter holds exactly count rows, so later row lookups see the whole
     * list.
     */
    private fun openWithChapters(id: Int, count: Int) = open(id).also { info ->
        waitFor("the chapters") { info.mBinding.rvBookInfoChapter.adapter?.itemCount == count }
    }

    private fun BookInfoActivity.chapter(position: Int) = row(mBinding.rvBookInfoChapter, position)

    /** The chapter id the reader was opened at (waits for it). */
    private fun BookInfoActivity.readerChapter(): Int {
        var next: Intent? = null
        // Keeps the intent that nextStarted consumed, because a second call would return the next
        // one.
        waitFor("the reader") { nextStarted(this).also { next = it } != null }
        assertEquals(PageReaderActivity::class.java.name, next!!.component!!.className)
        // The reader must get the same book id that the info screen was opened with.
        assertEquals(intent.getIntExtra("id", 0), next!!.getIntExtra("id", 0))
        return next!!.getIntExtra("chapterId", 0)
    }

    /** Clicks the shown view with [text] in the topmost window that has one (popups lie above the screen). */
    private fun tap(text: String) {
        val windows: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        // Windows are searched newest first, so a popup's button wins over a view with the same
        // text underneath. firstNotNullOf throws if no window shows the text.
        windows.reversed().firstNotNullOf { find(it, text) }.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun availableBookShowsItsInfoChaptersAndReads() {
        // Book 1's chapter ids run from 101 to 112, so the chapter at list position p has id 101 +
        // p, as the later checks show.
        val info = openWithChapters(1, 12)
        assertEquals("Lin Feng", info.mBinding.tvBookInfoAuthorName.text.toString())
        assertEquals("A young swordsman sets out to find the last dragon of the northern peaks.", info.mBinding.tvBookInfoBookDesc.text.toString())
        assertEquals((1..12).map { "Chapter $it" },
            (0 until 12).map { info.chapter(it).findViewById<TextView>(R.id.tv_chapter_name).text.toString() })

        info.mBinding.tvBookInfoRead.performClick()
        // With no read history, read opens the first chapter, 101.
        assertEquals(101, info.readerChapter())
        // Writes a history row for book 1 at chapter 105 on another thread. Read then resumes at
        // that chapter.
        thread { AppDatabase.getInstance(app)!!.readHistoryDao.insert(ReadHistoryData(id = 1, chapter_id = 105, timestamp = 1L)) }.join()
        info.mBinding.tvBookInfoRead.performClick()
        assertEquals(105, info.readerChapter())

        info.mBinding.ivBookInfoBack.performClick()
        assertTrue(info.isFinishing)
    }

    @Test
    fun stateOtherThan404ShowsTakeDownWhoseSureCloses() {
        val gone = open(4)
        // Book 4's state answer shows the take-down popup before any chapter list is set, which is
        // why the adapter is null.
        waitFor("the take-down popup") { screenTexts().contains(takenDown) }
        assertNull(gone.mBinding.rvBookInfoChapter.adapter)
        // Sure on the take-down popup finishes the activity.
        tap(app.getString(R.string.sure))
        assertTrue(gone.isFinishing)

        val info = openWithChapters(2, 3)
        // fetchBookState against the closed port fails with a connection error, and that also
        // shows the take-down popup.
        info.lifecycleScope.launch { info.fetchBookState("$closedPort/state/2") }
        waitFor("the take-down popup") { screenTexts().contains(takenDown) }
    }

    @Test
    fun chapterError404ShowsTakeDownOtherErrorsToast() {
        val info = openWithChapters(2, 3)
        // A chapter request that cannot connect shows its error as a toast naming the host, and
        // shows no take-down popup.
        info.lifecycleScope.launch { ChapterDataRequest("$closedPort/chapter/2", info).run() }
        waitFor("the toast") { lastToast() != null }
        assertTrue(lastToast()!!.contains("127.0.0.1"))
        assertTrue(!screenTexts().contains(takenDown))

        open(99)  // unknown to the server: its state and its chapters answer 404
        waitFor("the take-down popup") { screenTexts().contains(takenDown) }
    }

    @Test
    fun lastTenChaptersAskForTheRewardVideo() {
        val info = openWithChapters(1, 12)
        // Position 1 (chapter 102) is not among the last ten of twelve, so it opens at once.
        info.chapter(1).performClick()
        assertEquals(102, info.readerChapter())

        // Position 2 (chapter 103) is among the last ten, positions 2 to 11, so the reward hint
        // appears first. Cancel closes it and starts nothing.
        info.chapter(2).performClick()
        waitFor("the reward hint") { screenTexts().contains(rewardHint) }
        tap(app.getString(R.string.cancel))
        waitFor("the hint to close") { !screenTexts().contains(rewardHint) }
        assertNull(nextStarted(info))

        info.chapter(11).performClick()
        waitFor("the reward hint") { screenTexts().contains(rewardHint) }
        // Sure on the reward hint leads on to the reader at chapter 112.
        tap(app.getString(R.string.sure))
        assertEquals(112, info.readerChapter())  // the ad stand-in fails, so the chapter opens
    }

    @Test
    fun noChapterIsLockedWithTenOrFewerOrAdvertsHidden() {
        // Book 2 has only three chapters, so even its last one, 203, opens directly.
        val few = openWithChapters(2, 3)
        few.chapter(2).performClick()
        assertEquals(203, few.readerChapter())

        // With ad_status set to 1, adverts are hidden, so even book 1's last chapter opens without
        // the hint.
        DataStoreUtils.putData("ad_status", 1)
        val info = openWithChapters(1, 12)
        info.chapter(11).performClick()
        assertEquals(112, info.readerChapter())
        assertTrue(!screenTexts().contains(rewardHint))
    }
}
