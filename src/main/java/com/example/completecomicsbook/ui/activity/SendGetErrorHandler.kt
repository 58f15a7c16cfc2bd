/*
 * Clears the loading hint after a failed page request and emits nothing in its place.
 */
package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class SendGetErrorHandler(private val activity: BookInfoActivity) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        activity.hintNotCancelLoading()
    }
}
