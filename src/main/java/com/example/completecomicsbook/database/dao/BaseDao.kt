/*
 * Declares the insert, delete and update operations that Room implements for each entity DAO
 * extending this interface.
 */
package com.example.completecomicsbook.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes shared by the history tables. Inserts replace a clashing row; deletes and updates
 * match rows on the primary key. The list parameters compile to List<? extends T>, as the _Impl
 * classes override them.
 */
interface BaseDao<T> {
    /**
     * REPLACE deletes a row that clashes on a key and then inserts the new one; it is not an
     * in-place update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<T>)

    @Delete
    fun delete(t: T)

    @Delete
    fun delete(list: List<T>?)

    @Update
    fun update(t: T)

    @Update
    fun update(list: List<T>)
}
