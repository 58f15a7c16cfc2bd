package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.catch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class ChapterDataRequest(
    private val url: String,
    private val activity: BookInfoActivity,
) {
    suspend fun run() {
        // Request failures go to ChapterDataErrorHandler instead of propagating; the collector
        // receives the body at most once.
        RxHttp.get(url)
            .toAwait<String>()
            .toFlow()
            .catch { e -> ChapterDataErrorHandler(activity).invoke(this, e) }
            .collect(ChapterDataCollector(activity))
    }
}
