/*
 * Shows a centered notice that a book has been taken down, with a single confirm button. Taps
 * outside the popup do not dismiss it, and the confirm button closes the popup before calling the
 * listener's sure with this popup.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupHintShowRewardVideoBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import razerdp.basepopup.BasePopupWindow

class ShowBookTakeDownPopupWindow constructor(
    context: Context?,
    onPopupClickListener: OnPopupClickListener
) : BasePopupWindow(context) {
    /**
     * Filled by onViewCreated; while it is null, the init block's safe calls do nothing.
     */
    private var mBinding: PopupHintShowRewardVideoBinding? = null

    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        popupGravity = Gravity.CENTER
        setOutSideDismiss(false)
        mBinding?.tvDialogTitle?.setText(context?.getString(R.string.confirm_hint))
        mBinding?.tvDialogContent?.setText(context?.getString(R.string.book_take_down))
        // Hiding the left button leaves only the confirm action, and the right button's text is
        // aligned to the end.
        mBinding?.tvDialogLeft?.setVisibility(View.GONE)
        mBinding?.tvDialogRight?.setGravity(Gravity.END)
        mBinding?.tvDialogRight?.setText(context?.getString(R.string.sure))
        mBinding?.tvDialogLeft?.setOnClickListener{
            dismiss()
            onPopupClickListener.cancel(this)
        }
        mBinding?.tvDialogRight?.setOnClickListener{
            dismiss()
            onPopupClickListener.sure(this)
        }
    }



}
