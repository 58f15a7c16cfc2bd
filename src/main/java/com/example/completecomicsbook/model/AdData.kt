/*
 * Ad state kept in a companion object, so the whole process shares one copy of the slot id, the
 * splash ad, the feed ad list and both splash flags.
 */
package com.example.completecomicsbook.model

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdData {
    companion object {
        var codeId: String? = null
        /**
         * Both flags start false until code sets them.
         */
        var isShowSplashAd:Boolean = false
        //开屏广告
        var csjSplashAd: CSJSplashAd? = null
        var isSplashAdShowed:Boolean = false
        var  mTTAdData: List<TTNativeExpressAd>? = null
    }
}
