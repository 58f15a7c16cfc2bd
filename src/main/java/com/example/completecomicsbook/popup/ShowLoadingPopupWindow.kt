/*
 * Shows a centred loading spinner on a transparent background, running the loading animation on
 * its image each time the popup is shown. Outside taps close it by default. Callers can change
 * that through setOutSideDismissValue, which keeps the field and the popup setting in step.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupLoadingViewBinding
import razerdp.basepopup.BasePopupWindow

class ShowLoadingPopupWindow(context: Context?) : BasePopupWindow(context) {
    private var mBinding : PopupLoadingViewBinding?=null
    private var hyperspaceJumpAnimation: Animation?=null
    private var outSideDismiss = true

    override fun onViewCreated(contentView: View) {
        mBinding = PopupLoadingViewBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_loading_view)
        // No dimmed backdrop is drawn.
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(outSideDismiss)
        // The animation is loaded once here and restarted on every showPopupWindow call.
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.loading_animation
        )
    }

    fun setOutSideDismissValue(outSideDismiss: Boolean){
        this.outSideDismiss = outSideDismiss
        setOutSideDismiss(outSideDismiss)
    }

    override fun showPopupWindow() {
        // The animation starts before the popup is shown; if the binding is still null, nothing
        // animates but the popup still appears.
        mBinding?.ivLoading?.startAnimation(hyperspaceJumpAnimation)
        super.showPopupWindow()
    }
}
