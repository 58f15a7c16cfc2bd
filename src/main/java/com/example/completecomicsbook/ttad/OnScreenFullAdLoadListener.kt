/*
 * Callback for full-screen ad loads; success passes the manager that holds the ad.
 */
package com.example.completecomicsbook.ttad

interface OnScreenFullAdLoadListener {
    fun onAdLoaded(manager: AdInterstitialFullManager?)
    fun onAdLoadFail()
}
