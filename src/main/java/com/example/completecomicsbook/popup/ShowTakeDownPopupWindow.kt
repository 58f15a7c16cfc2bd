/*
 * Shows a centred notice that the app has been taken down, which tapping outside does not close,
 * on the shared reward-video dialog layout. Only the right button is visible; it dismisses the
 * popup and then calls sure on the listener with this popup.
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
 * 应用下架
 */
class ShowTakeDownPopupWindow(context: Context?, onPopupClickListener: OnPopupClickListener) : BasePopupWindow(context) {
    private var mBinding : PopupHintShowRewardVideoBinding?=null
    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        mBinding?.tvDialogTitle?.text =context?.getString(R.string.confirm_hint)
        mBinding?.tvDialogContent?.text=context?.getString(R.string.app_take_down)
        // The left button is hidden, so its cancel listener below cannot be reached by a tap, and
        // the right button's text is aligned to its end.
        mBinding?.tvDialogLeft?.visibility =View.GONE
        mBinding?.tvDialogRight?.gravity=Gravity.END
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
