/*
 * Callback for banner loads; success hands over the manager that holds the banner.
 */
package com.example.completecomicsbook.ttad

interface OnGMBannerAdLoadListener {
    fun onSuccess(adBannerManager: AdBannerManager?)

    /**
     * A banner that does not load needs nothing from most screens, so this is optional.
     */
    fun onFail() {}
}
