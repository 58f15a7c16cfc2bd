/*
 * Callback for feed ad loads, reporting either the loaded native ads or a failure.
 */
package com.example.completecomicsbook.ttad

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

interface OnFeedAdLoadListener {
    fun onAdLoaded(ads: List<GMNativeAd>)
    fun onAdLoadFail()
}
