/*
 * Declares the three tables and their DAOs, and hands out one database per application object
 * through a synchronized factory.
 */
package com.example.completecomicsbook.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.completecomicsbook.database.dao.BookShelfDao
import com.example.completecomicsbook.database.dao.ReadHistoryDao
import com.example.completecomicsbook.database.dao.SearchHistoryDao
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.model.SearchHistoryData

/**
 * The app's local database, the file comics.db. No annotation processor runs: its Room
 * implementation is AppDatabase_Impl beside it, and the DAO implementations are the _Impl
 * classes.
 */
@Database(
    entities = [BookShelfData::class, ReadHistoryData::class, SearchHistoryData::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getBookShelfDao(): BookShelfDao

    /**
     * Declared as a property, it compiles to getReadHistoryDao(), the method AppDatabase_Impl
     * overrides.
     */
    abstract val readHistoryDao: ReadHistoryDao

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    companion object {
        private var instance: AppDatabase? = null
        /**
         * Remembers which application context built the instance, so a different one can be
         * detected.
         */
        private var instanceContext: Context? = null

        /**
         * One database for the application. A new Application (Robolectric gives each test its
         * own, with its own data folder) gets a new one, and the previous one is closed.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase? {
            val appContext = context.applicationContext
            // !== compares by identity, so only a different Application object, not an equal one,
            // causes a rebuild.
            if (instance == null || instanceContext !== appContext) {
                instance?.close()
                // build() does not open the file; Room opens comics.db on the first use of a DAO
                // or the open helper.
                instance = Room.databaseBuilder(appContext, AppDatabase::class.java, "comics.db").build()
                instanceContext = appContext
            }
            // Never null at this point, despite the nullable return type.
            return instance
        }
    }
}
