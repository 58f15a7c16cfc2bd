/*
 * Turns a chapter-loading error into an integer code, the same way fetchBookState does. A 404
 * shows the takedown view; any other code shows a dark toast with the error message.
 */
package com.example.completecomicsbook.ui.activity

import com.blankj.utilcode.util.ToastUtils
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

fun BookInfoActivity.handleChapterDataError(e: Throwable) {
    val errorCode = when (e) {
        is HttpStatusCodeException -> {
            e.statusCode
        }
        is ParseException -> {
            // An error code that is not a number becomes -1, which leads to the toast branch.
            e.errorCode.toIntOrNull() ?: -1
        }
        else -> -1
    }
    if (errorCode == 404) {
        showBookTakeDown()
    } else {
        ToastUtils.make().setMode("dark")
            .show(e.message)
    }
}
