// Stand-in for the ad SDK (not rebuilt): banner loads answer "no ad" through their failure callback.
package com.bytedance.msdk.api.v2.ad.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.noAd
import com.bytedance.msdk.api.v2.GMAdDislike
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder

class GMBannerAd(activity: Activity?, adUnitId: String) {
    val bannerView: View? = null

    fun isReady() = false

    fun setAdBannerListener(listener: GMBannerAdListener) {}

    fun setNativeToBannerListener(listener: GMNativeToBannerListener) {}

    /**
     * The failure callback runs before loadAd returns, unlike the SDK, which answers after its
     * network load; isReady() likewise always gives false.
     */
    fun loadAd(callback: GMBannerAdLoadCallback) = callback.onAdFailedToLoad(noAd())

    fun destroy() {}
}

interface GMBannerAdLoadCallback {
    fun onAdFailedToLoad(adError: AdError)
    fun onAdLoaded()
}

interface GMBannerAdListener {
    fun onAdOpened()
    fun onAdLeftApplication()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdShow()
    fun onAdShowFail(adError: AdError)
}

abstract class GMNativeToBannerListener {
    abstract fun getGMBannerViewFromNativeAd(nativeAdInfo: GMNativeAdInfo): View?
}

/** A native ad offered for the banner slot (never served by this stand-in). */
interface GMNativeAdInfo {
    val adImageMode: Int
    val imageUrl: String?
    val imageList: List<String?>
    val title: String?
    val description: String?
    val source: String?
    val iconUrl: String?
    val interactionType: Int
    val actionText: String?
    fun hasDislike(): Boolean
    fun getDislikeDialog(activity: Activity): GMAdDislike?
    fun registerView(
        activity: Activity,
        container: ViewGroup,
        clickViews: List<View?>,
        creativeViews: List<View?>,
        viewBinder: GMViewBinder
    )
}
