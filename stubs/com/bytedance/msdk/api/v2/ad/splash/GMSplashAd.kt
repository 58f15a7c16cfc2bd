// Stand-in for the ad SDK (not rebuilt): splash loads answer "no ad" through their failure callback.
package com.bytedance.msdk.api.v2.ad.splash

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.noAd
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

class GMSplashAd(activity: Activity, adUnitId: String) {
    fun setAdSplashListener(listener: GMSplashAdListener) {}

    /**
     * Ignores slot and info and fails before returning, unlike the SDK's networked load.
     */
    fun loadAd(slot: GMAdSlotSplash, info: GMNetworkRequestInfo, callback: GMSplashAdLoadCallback) =
        callback.onSplashAdLoadFail(noAd())

    fun getAdNetworkPlatformId() = 0

    fun showAd(container: ViewGroup) {}
}

interface GMSplashAdLoadCallback {
    fun onAdLoadTimeout()
    fun onSplashAdLoadSuccess()
    fun onSplashAdLoadFail(adError: AdError)
}

interface GMSplashAdListener {
    fun onAdShow()
    fun onAdShowFail(adError: AdError)
    fun onAdClicked()
    fun onAdDismiss()
    fun onAdSkip()
}
