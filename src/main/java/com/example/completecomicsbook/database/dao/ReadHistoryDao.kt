/*
 * Reads tb_read_history in three ways: every row unordered, the row for one book id, and every row
 * ordered by timestamp. The interface extends BaseDao.
 */
package com.example.completecomicsbook.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.example.completecomicsbook.model.ReadHistoryData

@Dao
interface ReadHistoryDao : BaseDao<ReadHistoryData> {
    /**
     * There is no ORDER BY; use queryReadHistorySort when the order matters.
     */
    @Query("SELECT * FROM tb_read_history")
    fun queryAllReadHistory(): MutableList<ReadHistoryData>

    /**
     * The read history row of the book with this id, or null.
     */
    @Query("SELECT * FROM tb_read_history where id=:bookId")
    fun queryReadHistoryById(bookId: Int): ReadHistoryData?

    /**
     * Newest first.
     */
    @Query("SELECT * FROM tb_read_history order by timestamp desc")
    fun queryReadHistorySort(): MutableList<ReadHistoryData>
}
