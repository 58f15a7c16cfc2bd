/*
 * Checks the DAO behaviour the screens depend on. Read and search histories come back in order, a
 * shelf row is replaced by id, and rows written through AppDatabase survive closing it. The last
 * check reopens the comics.db file with a plain Room builder.
 */
package com.example.completecomicsbook.database

import androidx.room.Room
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.model.SearchHistoryData
import java.util.concurrent.FutureTask
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of the DAO SQL that the screens rest on, and that the data outlives the database. */
class DaoRulesTest : AppTest() {
    /** Room refuses the main thread: each call runs on a thread of its own. */
    private fun <T> io(block: () -> T): T = FutureTask(block).also { thread(block = it::run) }.get()

    /**
     * The non-null assertion fails the test at once if the app database cannot be built.
     */
    private val db get() = AppDatabase.getInstance(app)!!

    /**
     * Builds a search row with only the word and the time set. The time is the ordering key.
     */
    private fun word(word: String, time: Long) = SearchHistoryData().apply { searchWord = word; timestamp = time }

    @Test
    fun historiesComeNewestFirstAndSearchesOnlyTheNewestFive() {
        val read = io {
            // Inserted with times 20, 30 and 10, out of order, so only sorting by newest time
            // gives ids 1, 3, 2.
            listOf(3 to 20L, 1 to 30L, 2 to 10L).forEach { (id, time) -> db.readHistoryDao.insert(ReadHistoryData(id = id, timestamp = time)) }
            db.readHistoryDao.queryReadHistorySort().map { it.id }
        }
        assertEquals(listOf(1, 3, 2), read)

        val searched = io {
            // Seven words with times 1 to 7 in mixed order. The query keeps the five newest, w7
            // down to w3, and drops w1 and w2.
            db.getSearchHistoryDao().insert(listOf(4L, 7L, 1L, 6L, 2L, 5L, 3L).map { word("w$it", it) })
            db.getSearchHistoryDao().querySearchHistorySort().map { it.searchWord }
        }
        assertEquals(listOf("w7", "w6", "w5", "w4", "w3"), searched)
    }

    @Test
    fun collectingABookAgainReplacesItsShelfRow() {
        val shelf = io {
            db.getBookShelfDao().insert(BookShelfData(id = 1, book_name = "old"))
            db.getBookShelfDao().insert(BookShelfData(id = 2, book_name = "other"))
            // Inserting id 1 a second time replaces the row instead of duplicating or rejecting
            // it, so the map holds "new".
            db.getBookShelfDao().insert(BookShelfData(id = 1, book_name = "new"))
            db.getBookShelfDao().queryAllBookShelf().associate { it.id to it.book_name }
        }
        assertEquals(mapOf(1 to "new", 2 to "other"), shelf)
    }

    @Test
    fun aCollectedBookAReadChapterAndASearchOutliveTheDatabase() {
        io {
            db.getBookShelfDao().insert(BookShelfData(id = 1, book_name = "book"))
            db.readHistoryDao.insert(ReadHistoryData(id = 2, chapter_id = 201, timestamp = 1L))
            db.getSearchHistoryDao().insert(word("Dragon", 1L))
            // Closed before reopening, so only the file carries the data across.
            db.close()
        }
        // Built without getInstance, so the check reads the file itself and not a cached instance.
        val reopened = Room.databaseBuilder(app, AppDatabase::class.java, "comics.db").build()
        val kept = io {
            listOf(reopened.getBookShelfDao().queryAllBookShelf().map { it.id to it.book_name },
                reopened.readHistoryDao.queryAllReadHistory().map { it.id to it.chapter_id },
                reopened.getSearchHistoryDao().queryAllSearchHistory().map { it.searchWord })
                .also { reopened.close() }
        }
        assertEquals(listOf(listOf(1 to "book"), listOf(2 to 201), listOf("Dragon")), kept)
    }
}
