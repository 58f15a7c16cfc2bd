/*
 * Stores a preloaded banner manager on the book-info activity. It shows the banner in the
 * activity's book ad container only while the page is marked as shown.
 */
package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.preload.OnPreloadGMBannerAdLoadListener
import com.example.completecomicsbook.ttad.preload.PreLoadBannerManager

class BannerAdLoadListener(val activity: BookInfoActivity) :
    OnPreloadGMBannerAdLoadListener {

    override fun onSuccess(preLoadBannerManager: PreLoadBannerManager) {
        activity.mAdBannerManager = preLoadBannerManager
        // The manager is stored before this check, so it stays on the activity even when the
        // banner is not shown now.
        if (activity.mPageIsShow) {
            GMAdUtils.showPreloadBannerAd(activity.mAdBannerManager, activity.mBinding.flBookInfoBookAd)
        }
    }
}
