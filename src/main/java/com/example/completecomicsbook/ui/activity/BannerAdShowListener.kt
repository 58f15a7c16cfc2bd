/*
 * Banner-show callback whose success handler does nothing, so a shown banner triggers no
 * follow-up.
 */
package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.ttad.preload.OnPreloadGMBannerAdShowListener

class BannerAdShowListener : OnPreloadGMBannerAdShowListener {
    override fun onSuccess() {

    }
}
