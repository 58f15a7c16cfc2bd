/*
 * Fetches the URL as text through RxHttp in a one-value flow. SendGetCollector shows the body, and
 * SendGetErrorHandler absorbs failures instead of rethrowing them.
 */
package com.example.completecomicsbook.ui.activity

import kotlinx.coroutines.flow.catch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class SendGetRequest(
    private val url: String,
    private val activity: BookInfoActivity,
) {
    suspend fun run() {
        RxHttp.get(url)
            .toAwait<String>()
            .toFlow()
            .catch { e -> SendGetErrorHandler(activity).invoke(this, e) }
            .collect(SendGetCollector(activity))
    }
}
