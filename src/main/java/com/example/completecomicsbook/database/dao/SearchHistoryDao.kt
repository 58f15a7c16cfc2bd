/*
 * Reads tb_search_history in three ways: every row, the rows whose searchWord equals a given word,
 * or the five latest rows by timestamp.
 */
package com.example.completecomicsbook.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.example.completecomicsbook.model.SearchHistoryData

@Dao
interface SearchHistoryDao : BaseDao<SearchHistoryData> {
    @Query("SELECT * FROM tb_search_history")
    fun queryAllSearchHistory(): MutableList<SearchHistoryData>

    /**
     * Returns a list because several rows may share a word. A null word matches no row, since =
     * NULL is never true in SQL.
     */
    @Query("SELECT * FROM tb_search_history WHERE searchWord=:word")
    fun querySearchHistoryByWord(word: String?): MutableList<SearchHistoryData>

    /**
     * The five newest searches, newest first.
     */
    @Query("SELECT * FROM tb_search_history order by timestamp desc limit 5")
    fun querySearchHistorySort(): MutableList<SearchHistoryData>
}
