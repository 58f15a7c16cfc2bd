package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class ChapterDataErrorHandler(private val activity: BookInfoActivity) {
    /**
     * Hands the error to BookInfoActivity.handleChapterDataError; nothing is emitted.
     */
    operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        activity.handleChapterDataError(e)
    }
}
