// Stand-in for the ad SDK (not rebuilt): reward video loads answer "no ad" through their failure callback.
package com.bytedance.msdk.api.v2.ad.reward

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.noAd
import com.bytedance.msdk.api.reward.RewardItem

class GMRewardAd(activity: Activity, adUnitId: String) {
    val isReady = false

    fun setRewardAdListener(listener: GMRewardedAdListener) {}

    fun setRewardPlayAgainListener(listener: GMRewardedAdListener) {}

    /**
     * Fails inside loadAd, before it returns; the SDK answers after its network load.
     */
    fun loadAd(callback: GMRewardedAdLoadCallback) = callback.onRewardVideoLoadFail(noAd())

    fun showRewardAd(activity: Activity?) {}

    fun destroy() {}
}

interface GMRewardedAdLoadCallback {
    fun onRewardVideoLoadFail(adError: AdError)
    fun onRewardVideoAdLoad()
    fun onRewardVideoCached()
}

interface GMRewardedAdListener {
    fun onRewardClick()
    fun onRewardVerify(rewardItem: RewardItem)
    fun onRewardedAdClosed()
    fun onRewardedAdShow()
    fun onRewardedAdShowFail(adError: AdError)
    fun onSkippedVideo()
    fun onVideoComplete()
    fun onVideoError()
}
