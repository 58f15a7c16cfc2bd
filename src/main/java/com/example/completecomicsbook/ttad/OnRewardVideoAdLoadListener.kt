/*
 * Callback for reward video loads; success passes the manager that holds the ad.
 */
package com.example.completecomicsbook.ttad

interface OnRewardVideoAdLoadListener {
    fun onSuccess(adRewardManager: AdRewardManager?)
    fun onFail()
}
