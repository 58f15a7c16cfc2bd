/*
 * Saves the current book to the shelf database on the IO dispatcher, then broadcasts a change and
 * closes the activity. The record's fields come from bookInfoBean.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import com.example.completecomicsbook.model.BookShelfData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookInfoActivity.collectOrCancelCollect() = withContext(Dispatchers.IO) {
    // With no DAO the insert is skipped, but the broadcast and finish below still run.
    bookShelfDao?.let {
        // If bookInfoBean is null, every copied field is null.
        val bookShelfData = BookShelfData()
        bookShelfData.id = bookInfoBean?.Id
        bookShelfData.src_url = bookInfoBean?.Img
        bookShelfData.tags = bookInfoBean?.CName
        bookShelfData.book_name = bookInfoBean?.Name
        bookShelfData.summary = bookInfoBean?.Desc
        bookShelfData.author_name = bookInfoBean?.Author
        it.insert(bookShelfData)
    }
}.run {
    // Runs after withContext returns, back on the caller's context rather than IO.
    val intent = Intent().apply {
        action = "collectOrCancelCollect"
    }
    sendBroadcast(intent)
    finish()
}
