/*
 * Keeps the GMUnifiedNativeAd that requested the feed ads until destroy is called. adCount is how
 * many ads one load asks for, and the results arrive through the constructor's callback.
 */
package com.example.completecomicsbook.ttad

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd

/**
 * Loads feed ads; the loaded ads go to the given callback.
 */
class AdFeedManager(
    private val activity: Activity,
    private val adLoadCallback: GMNativeAdLoadCallback
) {
    private var mGMUnifiedNativeAd: GMUnifiedNativeAd? = null

    fun loadAdWithCallback(adUnitId: String, adCount: Int) {
        mGMUnifiedNativeAd = GMUnifiedNativeAd(activity, adUnitId).apply {
            loadAd(adCount, adLoadCallback)
        }
    }

    fun destroy() {
        mGMUnifiedNativeAd?.destroy()
        mGMUnifiedNativeAd = null
    }
}
