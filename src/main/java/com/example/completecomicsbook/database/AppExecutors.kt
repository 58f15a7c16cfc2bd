/*
 * Provides one serial background executor and one main-thread executor, shared across the app
 * through a lazily created singleton.
 */
package com.example.completecomicsbook.database

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * diskIO runs database work one task at a time, in order, off the main thread; mainThread posts
 * back to the main thread for view work.
 */
class AppExecutors private constructor() {
    private val diskIO: Executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Queues each command on the main looper and never runs it inline, even when called from the
     * main thread.
     */
    private val mainThread = Executor { command -> mainHandler.post(command) }

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    companion object {
        @Volatile
        private var instance: AppExecutors? = null

        fun getInstance(): AppExecutors? {
            // Double-checked with @Volatile, so at most one instance is made and the result is
            // never null.
            return instance ?: synchronized(this) {
                instance ?: AppExecutors().also { instance = it }
            }
        }
    }
}
