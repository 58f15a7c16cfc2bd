// Stand-in for the ad SDK (not rebuilt): the splash ad slot.
package com.bytedance.msdk.api.v2.slot

class GMAdSlotSplash {
    /**
     * These setters store nothing, unlike the SDK's builder.
     */
    class Builder {
        fun setImageAdSize(width: Int, height: Int) = this
        fun setSplashPreLoad(preLoad: Boolean) = this
        fun setMuted(muted: Boolean) = this
        fun setVolume(volume: Float) = this
        fun setTimeOut(timeOut: Int) = this
        fun setSplashButtonType(type: Int) = this
        fun setDownloadType(type: Int) = this
        fun setSplashShakeButton(shake: Boolean) = this
        fun build() = GMAdSlotSplash()
    }
}
