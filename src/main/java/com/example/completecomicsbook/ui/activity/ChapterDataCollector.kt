/*
 * Collects chapter JSON strings from a flow, handing each one to the book-info activity.
 */
package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class ChapterDataCollector(val activity: BookInfoActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Stored before getDate runs, so that call sees the newest value.
        activity.chapterJsonData = value
        activity.getDate()
    }
}
