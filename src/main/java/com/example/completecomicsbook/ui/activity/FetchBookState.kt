/*
 * Requests the book-state URL and picks the next step from the outcome. A successful response
 * shows the takedown view. A 404 error loads chapter data. Any other error also shows the takedown
 * view, so the book counts as available only when this URL returns 404.
 */
package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.catch
import okhttp3.Response
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp

suspend fun BookInfoActivity.fetchBookState(bookStateUrl: String) =
    RxHttp.get(bookStateUrl).toAwait<Response>()
        .toFlow()
        .catch { e ->
            val errorCode = when (e) {
                is HttpStatusCodeException -> {
                    e.statusCode
                }
                is ParseException -> {
                    // A non-numeric error code becomes -1 and falls to the takedown branch. For
                    // example, "404" parses to 404 and loads chapters.
                    e.errorCode.toIntOrNull() ?: -1
                }
                else -> -1
            }
            if (404 == errorCode) {
                getChapterData()
            } else {
                showBookTakeDown()
            }
        }
        .collect {
            // Any successful response, whatever its body, means the book is treated as taken down.
            showBookTakeDown()
        }
