/*
 * Single-method callback that hands a PreLoadBannerManager to its implementer; it declares no
 * failure method.
 */
package com.example.completecomicsbook.ttad.preload

interface OnPreloadGMBannerAdLoadListener {
    fun onSuccess(preLoadBannerManager: PreLoadBannerManager)
}
