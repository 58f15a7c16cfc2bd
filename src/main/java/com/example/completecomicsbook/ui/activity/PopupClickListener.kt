/*
 * Handles a popup's buttons for one chapter position. Confirming requests a reward-video ad whose
 * load listener carries that same position. Cancelling does nothing.
 */
package com.example.completecomicsbook.ui.activity

import androidx.lifecycle.lifecycleScope
import com.example.completecomicsbook.imp.OnPopupClickListener
import com.example.completecomicsbook.ttad.GMAdUtils
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class PopupClickListener(val activity: BookInfoActivity, val position: Int) : OnPopupClickListener {
    override fun sure(popup: BasePopupWindow) {
        // Launched in lifecycleScope, so the coroutine is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            GMAdUtils.getRewardVideoAd(
                activity,
                RewardVideoAdLoadListener(activity, position)
            )
        }
    }

    override fun cancel(popup: BasePopupWindow) {

    }
}
