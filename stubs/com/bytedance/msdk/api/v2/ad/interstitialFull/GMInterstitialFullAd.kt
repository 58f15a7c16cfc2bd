// Stand-in for the ad SDK (not rebuilt): full-screen loads answer "no ad" through their failure callback.
package com.bytedance.msdk.api.v2.ad.interstitialFull

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.noAd
import com.bytedance.msdk.api.reward.RewardItem

class GMInterstitialFullAd(activity: Activity, adUnitId: String?) {
    val isReady = false

    fun setAdInterstitialFullListener(listener: GMInterstitialFullAdListener) {}

    /**
     * Here the failure arrives inside loadAd, before it returns; the SDK answers after its network
     * load.
     */
    fun loadAd(callback: GMInterstitialFullAdLoadCallback) = callback.onInterstitialFullLoadFail(noAd())

    fun showAd(activity: Activity?) {}

    fun destroy() {}
}

interface GMInterstitialFullAdLoadCallback {
    fun onInterstitialFullLoadFail(adError: AdError)
    fun onInterstitialFullAdLoad()
    fun onInterstitialFullCached()
}

interface GMInterstitialFullAdListener {
    fun onInterstitialFullShow()
    fun onInterstitialFullShowFail(adError: AdError)
    fun onInterstitialFullClick()
    fun onInterstitialFullClosed()
    fun onVideoComplete()
    fun onVideoError()
    fun onSkippedVideo()
    fun onAdOpened()
    fun onRewardVerify(rewardItem: RewardItem)
}
