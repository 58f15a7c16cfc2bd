// Stand-in for the ad SDK (not rebuilt): feed loads answer "no ad" through their failure callback.
package com.bytedance.msdk.api.v2.ad.nativeAd

import android.app.Activity
import android.view.View
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.noAd
import com.bytedance.msdk.api.v2.GMDislikeCallback

/** Loads feed ads. */
class GMUnifiedNativeAd(activity: Activity, adUnitId: String) {
    /**
     * The failure arrives inside loadAd, before it returns, whereas the SDK answers after its
     * network load.
     */
    fun loadAd(count: Int, callback: GMNativeAdLoadCallback) = callback.onAdLoadedFail(noAd())

    fun destroy() {}
}

/** A loaded feed ad (never served by this stand-in). */
interface GMNativeAd {
    val expressView: View?
    fun isExpressAd(): Boolean
    fun hasDislike(): Boolean
    fun setDislikeCallback(activity: Activity, callback: GMDislikeCallback)
    fun setNativeAdListener(listener: GMNativeExpressAdListener)
    fun setVideoListener(listener: GMVideoListener)
    fun render()
}

interface GMNativeAdLoadCallback {
    fun onAdLoaded(ads: List<GMNativeAd>)
    fun onAdLoadedFail(adError: AdError)
}

interface GMNativeExpressAdListener {
    fun onAdClick()
    fun onAdShow()
    fun onRenderFail(view: View?, msg: String?, code: Int)
    fun onRenderSuccess(width: Float, height: Float)
}

interface GMVideoListener {
    fun onVideoStart()
    fun onVideoResume()
    fun onVideoPause()
    fun onVideoCompleted()
    fun onVideoError(adError: AdError?)
    fun onProgressUpdate(current: Long, duration: Long)
}

/** Names the views of a self-rendered ad layout. */
class GMViewBinder {
    /**
     * These setters drop their ids, unlike the SDK builder, which keeps them.
     */
    open class Builder(layoutId: Int) {
        fun titleId(id: Int) = this
        fun sourceId(id: Int) = this
        fun descriptionTextId(id: Int) = this
        fun mainImageId(id: Int) = this
        fun mediaViewIdId(id: Int) = this
        fun logoLayoutId(id: Int) = this
        fun callToActionId(id: Int) = this
        fun iconImageId(id: Int) = this
        fun groupImage1Id(id: Int) = this
        fun groupImage2Id(id: Int) = this
        fun groupImage3Id(id: Int) = this
        fun build() = GMViewBinder()
    }
}
