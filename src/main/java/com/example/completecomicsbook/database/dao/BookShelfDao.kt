/*
 * Room access to tb_book_shelf: read every shelved book back, or write one book, which
 * BookShelfDao_Impl carries out inside a transaction.
 */
package com.example.completecomicsbook.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.completecomicsbook.model.BookShelfData

@Dao
interface BookShelfDao {
    /**
     * There is no ORDER BY, so the row order is unspecified.
     */
    @Query("SELECT * FROM tb_book_shelf")
    fun queryAllBookShelf(): MutableList<BookShelfData>

    /**
     * Collecting a book already on the shelf replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookShelfData: BookShelfData)
}
