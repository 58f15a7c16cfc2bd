/*
 * Single no-argument callback, so implementers are told only of success, not which manager or
 * banner.
 */
package com.example.completecomicsbook.ttad.preload

interface OnPreloadGMBannerAdShowListener {
    fun onSuccess()
}
