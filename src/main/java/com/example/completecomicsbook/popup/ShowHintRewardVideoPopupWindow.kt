/*
 * Shows a centred prompt saying a reward video is needed, on the shared reward-video dialog layout
 * with hint title, message and cancel/confirm labels. It does not change outside-tap dismissal, so
 * the library default applies. Each button dismisses the popup and then calls cancel or sure on
 * the listener with this popup.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupHintShowRewardVideoBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import razerdp.basepopup.BasePopupWindow

/**
 * 提示要看视频才能解锁或观看的提示
 */
class ShowHintRewardVideoPopupWindow(context: Context?, onPopupClickListener: OnPopupClickListener) : BasePopupWindow(context) {
    private var mBinding : PopupHintShowRewardVideoBinding?=null
    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    /**
     * Content view is set first because mBinding is filled in onViewCreated; the ?. calls after it
     * do nothing if that has not happened.
     */
    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        setPopupGravity(Gravity.CENTER)
        mBinding?.tvDialogTitle?.text =context?.getString(R.string.hint)
        mBinding?.tvDialogContent?.text=context?.getString(R.string.reward_video_hint)
        mBinding?.tvDialogLeft?.text =context?.getString(R.string.cancel)
        mBinding?.tvDialogRight?.text=context?.getString(R.string.sure)
        mBinding?.tvDialogLeft?.setOnClickListener {
            dismiss()
            onPopupClickListener.cancel(this)
        }
        mBinding?.tvDialogRight?.setOnClickListener {
            dismiss()
            onPopupClickListener.sure(this)
        }
    }
}
