// Stand-in for the ad SDK (not rebuilt): types the models keep; no ad is ever served.
package com.bytedance.sdk.openadsdk

interface TTNativeExpressAd {
    fun destroy()
}

interface CSJSplashAd
