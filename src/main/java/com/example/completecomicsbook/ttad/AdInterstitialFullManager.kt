/*
 * Builds a full-screen ad on each load and keeps it in a public field so a caller can show it once
 * loaded. destroy releases the ad and resets the field to null.
 */
package com.example.completecomicsbook.ttad

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

/**
 * Loads one full-screen ad and keeps it in gmInterstitialFullAd.
 */
class AdInterstitialFullManager(
    private val activity: Activity,
    private val adLoadCallback: GMInterstitialFullAdLoadCallback
) {
    var gmInterstitialFullAd: GMInterstitialFullAd? = null

    /**
     * adUnitId may be null and is passed on unchanged.
     */
    fun loadAdWithCallback(adUnitId: String?) {
        gmInterstitialFullAd = GMInterstitialFullAd(activity, adUnitId).apply {
            loadAd(adLoadCallback)
        }
    }

    fun destroy() {
        gmInterstitialFullAd?.destroy()
        gmInterstitialFullAd = null
    }
}
