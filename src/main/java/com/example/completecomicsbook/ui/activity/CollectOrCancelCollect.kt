package com.example.completecomicsbook.ui.activity

import android.content.Intent
import com.example.completecomicsbook.model.BookShelfData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The insert runs on the IO dispatcher; with a null bookShelfDao nothing is written, and a null
 * bookInfoBean stores null fields.
 */
suspend fun BookInfoActivity.collectOrCancelCollect() = withContext(Dispatchers.IO) {
    bookShelfDao?.let {
        val bookShelfData = BookShelfData()
        bookShelfData.id = bookInfoBean?.id
        bookShelfData.src_url = bookInfoBean?.img
        bookShelfData.tags = bookInfoBean?.cName
        bookShelfData.book_name = bookInfoBean?.name
        bookShelfData.summary = bookInfoBean?.desc
        bookShelfData.author_name = bookInfoBean?.author
        it.insert(bookShelfData)
    }
}.run {
    val intent = Intent().apply {
        action = "collectOrCancelCollect"
    }
    sendBroadcast(intent)
    finish()
}
