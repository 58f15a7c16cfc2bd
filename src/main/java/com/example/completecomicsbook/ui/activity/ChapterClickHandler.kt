/*
 * Bundles a chapter list and a tapped position so that run() can later pass both to the activity's
 * clickEvent.
 */
package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.model.ChapterData

class ChapterClickHandler(
    private val activity: BookInfoActivity,
    private val chapterList: List<ChapterData>,
    private val position: Int,
) {
    suspend fun run() {
        activity.clickEvent(chapterList, position)
    }
}
