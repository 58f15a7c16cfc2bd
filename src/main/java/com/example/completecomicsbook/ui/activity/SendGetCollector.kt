/*
 * Clears the loading hint, then hands each received page body to the activity's showPage.
 */
package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class SendGetCollector(private val activity: BookInfoActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.hintNotCancelLoading()
        activity.showPage(value)
    }
}
