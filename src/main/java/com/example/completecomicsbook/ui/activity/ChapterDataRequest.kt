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
        // Request failures go to handleChapterDataError instead of propagating; the collector
        // receives the body at most once.
        RxHttp.get(url)
            .toAwait<String>()
            .toFlow()
            .catch { e -> activity.handleChapterDataError(e) }
            .collect(ChapterDataCollector(activity))
    }
}
