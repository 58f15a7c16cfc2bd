/*
 * Handles a reward-video load result for one chapter position. On success it stores the manager on
 * the activity and shows the ad. Reading starts only if the ad is closed after full playback. On
 * load failure, reading starts at once, so a missing ad does not block the chapter.
 */
package com.example.completecomicsbook.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.example.completecomicsbook.ttad.AdRewardManager
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.OnRewardVideoAdCloseListener
import com.example.completecomicsbook.ttad.OnRewardVideoAdLoadListener

class RewardVideoAdLoadListener(val activity: BookInfoActivity, val position: Int) : OnRewardVideoAdLoadListener {
    override fun onSuccess(adRewardManager: AdRewardManager?) {
        activity.mAdRewardManager = adRewardManager
        GMAdUtils.showRewardVideoAd(
            activity,
            activity.mAdRewardManager,
            object : OnRewardVideoAdCloseListener {
                override fun close(isComplete: Boolean) {
                    // Closing before playback completes does not start reading.
                    if (isComplete) {
                        LogUtils.iTag("completecomicsbook", "激励视频播放完成后点击关闭，onAdClose")
                        activity.startRead(position, false)
                    }
                }

            }
        )
    }

    override fun onFail() {
        // Same call as after a completed ad, so failing to load grants access.
        activity.startRead(position, false)
    }
}
