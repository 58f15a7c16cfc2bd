/*
 * Unlike AdBannerManager, the banner is created and starts loading in the property initializer, so
 * constructing this object already sends the request. destroy releases the banner.
 */
package com.example.completecomicsbook.ttad.preload

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener

/**
 * Starts loading its banner as soon as it is made, so it is ready to show later.
 */
class PreLoadBannerManager(
    activity: Activity?,
    adUnitId: String,
    adLoadCallback: GMBannerAdLoadCallback,
    adListener: GMBannerAdListener,
    nativeToBannerListener: GMNativeToBannerListener
) {
    /**
     * activity may be null and is passed unchanged to GMBannerAd.
     */
    var bannerAd: GMBannerAd? = GMBannerAd(activity, adUnitId).apply {
        setAdBannerListener(adListener)
        setNativeToBannerListener(nativeToBannerListener)
        loadAd(adLoadCallback)
    }

    fun destroy() {
        bannerAd?.destroy()
        bannerAd = null
    }
}
