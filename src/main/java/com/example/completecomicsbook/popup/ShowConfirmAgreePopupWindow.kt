/*
 * Shows a centred agreement prompt that tapping outside cannot close. It reuses the reward-video
 * dialog layout and relabels its title and two buttons. The body joins five string resources into
 * one SpannableString, and the second and fourth pieces become links. Each link opens
 * WebViewHelpActivity with a title extra and a url extra. Both buttons dismiss the popup and then
 * report the choice to the given OnPopupClickListener, passing this popup.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.PopupHintShowRewardVideoBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import com.example.completecomicsbook.ui.activity.WebViewHelpActivity
import razerdp.basepopup.BasePopupWindow

/**
 * 确认同意弹窗
 */
class ShowConfirmAgreePopupWindow(context: Context?, onPopupClickListener: OnPopupClickListener) : BasePopupWindow(context) {
    private var mBinding : PopupHintShowRewardVideoBinding?=null
    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    /**
     * setContentView must run first, because mBinding is only assigned in onViewCreated, and every
     * mBinding?. call below does nothing while it is still null.
     */
    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)

        mBinding?.tvDialogTitle?.text =context?.getString(R.string.confirm_hint)
        mBinding?.tvDialogLeft?.text =context?.getString(R.string.out_app)
        mBinding?.tvDialogRight?.text=context?.getString(R.string.agree_accept)

        val promptOne = context?.getString(R.string.confirm_agreement_1)
        val promptTwo = context?.getString(R.string.confirm_agreement_2)
        val promptThree = context?.getString(R.string.confirm_agreement_3)
        val promptFour = context?.getString(R.string.confirm_agreement_4)
        val promptFive = context?.getString(R.string.confirm_agreement_5)

        // Link offsets come from the lengths of the joined pieces. For example, pieces of 10, 6,
        // 3, 8 and 5 characters put the first link at 10..16 and the second at 19..27, with the
        // end index exclusive.
        val string = SpannableString(promptOne+promptTwo+promptThree+promptFour+promptFive)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                context?.let {
                    val intent = Intent(it, WebViewHelpActivity::class.java)
                    intent.putExtra("title", it.getString(R.string.privacy_policy))
                    intent.putExtra("url", "https://www.comics-app.example/quan.html")
                    it.startActivity(intent)
                }
            }
            // Replaces the default link look with the app's main colour and no underline; context
            // must be non-null when this draws.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context!!, R.color.main_base_color) // 设置超链接文本的颜色
                ds.isUnderlineText = false // 不添加下划线
            }
        }, promptOne.toString().length,(promptOne+promptTwo).length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        string.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                context?.let {
                    val intent = Intent(it, WebViewHelpActivity::class.java)
                    intent.putExtra("title", it.getString(R.string.user_agreement))
                    intent.putExtra("url", "https://comics-app.example/nian/1.html")
                    it.startActivity(intent)
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context!!, R.color.main_base_color) // 设置超链接文本的颜色
                ds.isUnderlineText = false // 不添加下划线
            }
        }, (promptOne+promptTwo+promptThree).length,(promptOne+promptTwo+promptThree+promptFour).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes taps on the text to the ClickableSpan objects; without it the
        // links would draw but not respond.
        mBinding?.tvDialogContent?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvDialogContent?.text = string

        // Left is the leave-app choice and right is accept; each asks for dismissal before the
        // listener callback runs.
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
