/*
 * Wraps one GMBannerAd per load. loadAdWithCallback builds it with the two listeners from the
 * constructor and starts loading. destroy releases it and clears bannerAd.
 */
package com.example.completecomicsbook.ttad

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener

/**
 * Loads one banner and keeps it in bannerAd; the load result goes to the given callback.
 */
class AdBannerManager(
    private val activity: Activity,
    private val adLoadCallback: GMBannerAdLoadCallback,
    private val adListener: GMBannerAdListener,
    private val nativeToBannerListener: GMNativeToBannerListener
) {
    var bannerAd: GMBannerAd? = null

    fun loadAdWithCallback(adUnitId: String) {
        // Call destroy before loading again, because the earlier banner is only replaced, not
        // destroyed.
        bannerAd = GMBannerAd(activity, adUnitId).apply {
            setAdBannerListener(adListener)
            setNativeToBannerListener(nativeToBannerListener)
            loadAd(adLoadCallback)
        }
    }

    fun destroy() {
        bannerAd?.destroy()
        bannerAd = null
    }
}
