/*
 * Builds a centered confirmation popup that asks whether to add a book to the shelf, reusing the
 * reward-video hint layout. The init block inflates the layout and fills the title, message and
 * two buttons through the binding. Each button closes the popup and then reports the choice to the
 * caller's listener.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupHintShowRewardVideoBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import razerdp.basepopup.BasePopupWindow

class ShowAddBookShelfPopupWindow constructor(
    context: Context?,
    onPopupClickListener: OnPopupClickListener
) : BasePopupWindow(context) {
    /**
     * Stays null until onViewCreated binds the content view; every later safe call is skipped
     * while it is still null.
     */
    private var mBinding: PopupHintShowRewardVideoBinding? = null

    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        popupGravity = Gravity.CENTER
        mBinding?.tvDialogTitle?.setText(context?.getString(R.string.hint))
        mBinding?.tvDialogContent?.setText(context?.getString(R.string.is_add_book_shelf_hint))
        mBinding?.tvDialogLeft?.setText(context?.getString(R.string.cancel))
        mBinding?.tvDialogRight?.setText(context?.getString(R.string.add_book_shelf))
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
