/*
 * Each load creates a new GMRewardAd and keeps it in gmRewardAd for showing once the callback
 * reports success. destroy frees the ad and clears the field.
 */
package com.example.completecomicsbook.ttad

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback

/**
 * Loads one reward video and keeps it in gmRewardAd.
 */
class AdRewardManager(
    private val activity: Activity,
    private val adLoadCallback: GMRewardedAdLoadCallback
) {
    var gmRewardAd: GMRewardAd? = null

    fun loadAdWithCallback(adUnitId: String) {
        gmRewardAd = GMRewardAd(activity, adUnitId).apply {
            loadAd(adLoadCallback)
        }
    }

    fun destroy() {
        gmRewardAd?.destroy()
        gmRewardAd = null
    }
}
