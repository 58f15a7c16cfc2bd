/*
 * Supplies the network request settings for splash-advert loads: here a GMNetworkRequestInfo built
 * with no arguments.
 */
package com.example.completecomicsbook.utils

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo

object SplashUtils {
    /**
     * The fallback network settings passed with every splash load.
     */
    fun getGMNetworkRequestInfo(): GMNetworkRequestInfo {
        return GMNetworkRequestInfo()
    }
}
