/*
 * Shows a centred loading spinner that tapping outside or pressing back does not dismiss, so it
 * stays until code closes it. It shares the loading layout, transparent background and animation
 * setup with ShowLoadingPopupWindow, starting the animation on each show.
 */
package com.example.completecomicsbook.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupLoadingViewBinding
import com.example.completecomicsbook.helper.ActivityStackManager
import razerdp.basepopup.BasePopupWindow

/**
 * 该弹窗不能被点击外部或者返回键推出，只能被后台close掉。
 */
class ShowNotCancelLoadingPopupWindow(private val context: Context?) : BasePopupWindow(context) {
    private var mBinding: PopupLoadingViewBinding? = null
    private var hyperspaceJumpAnimation: Animation? = null
    override fun onViewCreated(contentView: View) {
        mBinding = PopupLoadingViewBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_loading_view)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.loading_animation
        )
    }

    override fun showPopupWindow() {
        mBinding?.ivLoading?.startAnimation(hyperspaceJumpAnimation)
        super.showPopupWindow()
    }

    /**
     * When this runs, it removes the host from ActivityStackManager before the default handling;
     * the constructor's context must be an Activity or the cast throws.
     */
    override fun onBackPressed(): Boolean {
        ActivityStackManager.removeActivity(context as Activity)
        return super.onBackPressed()
    }
}
