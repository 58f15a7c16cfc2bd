package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.model.ChapterData
import com.example.completecomicsbook.utils.CommonUtils

class RewardChapterTrimmer(
    private val chapterList: MutableList<ChapterData>,
    private val activity: BookInfoActivity,
) {
    suspend fun run() {
        // With ten or fewer chapters nothing is assigned.
        if (chapterList.size <= 10) return
        // Unless adverts are hidden, the last 10 chapters are tied to the reward video
        if (!CommonUtils.isHindAdvert()) {
            // A live view, not a copy: 25 chapters gives indices 15 to 24.
            activity.rewordVideoChapterData = chapterList.subList(chapterList.size - 10, chapterList.size)
        }
    }
}
