/*
 * Gives each screen a bound layout and two loading popups. It also keeps the activity registered
 * in ActivityStackManager from onCreate to onDestroy.
 */
package com.example.completecomicsbook.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.completecomicsbook.helper.ActivityStackManager
import com.example.completecomicsbook.popup.ShowLoadingPopupWindow
import com.example.completecomicsbook.popup.ShowNotCancelLoadingPopupWindow

/**
 * Base of every screen: binds getLayoutId() through DataBindingUtil into mBinding, then calls
 * initActivity. Holds the two loading popups, each created on its first show.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before initActivity; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    lateinit var pageContext: Context
    private var loadingPopup: ShowLoadingPopupWindow? = null
    private var notCancelLoadingPopup: ShowNotCancelLoadingPopupWindow? = null

    abstract fun getLayoutId(): Int

    abstract fun initActivity(savedInstanceState: Bundle?)

    /**
     * The binding and pageContext must both exist before initActivity runs, because subclasses use
     * them there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        pageContext = this
        initActivity(savedInstanceState)
    }

    /**
     * A loading popup that a tap outside or the back key closes.
     */
    fun showLoading() {
        if (loadingPopup == null) loadingPopup = ShowLoadingPopupWindow(this)
        loadingPopup?.showPopupWindow()
    }

    /**
     * Does nothing if the popup was never created or is already closed.
     */
    fun hintLoading() {
        if (loadingPopup?.isShowing == true) loadingPopup?.dismiss()
    }

    /**
     * A loading popup that only hintNotCancelLoading closes.
     */
    fun showNotCancelLoading() {
        if (notCancelLoadingPopup == null) notCancelLoadingPopup = ShowNotCancelLoadingPopupWindow(this)
        // Clears any dismiss-on-show left by an earlier hintNotCancelLoading, so this new show is
        // not closed the moment it appears.
        notCancelLoadingPopup?.setOnPopupWindowShowListener(null)
        notCancelLoadingPopup?.showPopupWindow()
    }

    /**
     * A show asked for before the window is attached is held back by BasePopup; if it has not
     * happened yet, the popup is closed as soon as it does.
     */
    fun hintNotCancelLoading() {
        // If the popup was never shown, there is nothing to close.
        val popup = notCancelLoadingPopup ?: return
        // The listener removes itself before dismissing, so it acts on one show only.
        if (popup.isShowing) popup.dismiss() else popup.setOnPopupWindowShowListener {
            popup.setOnPopupWindowShowListener(null)
            popup.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addActivity call in onCreate.
        ActivityStackManager.removeActivity(this)
    }
}
