/*
 * Shows a centered consent popup for the privacy policy and user agreement that the user cannot
 * close by tapping outside it. Five string segments are joined into one message, and two of them
 * become tappable links that open WebViewHelpActivity with a title and URL extra. The two buttons
 * close the popup and report refusal or acceptance to the caller's listener.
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

class ShowAgreementPopupWindow(context: Context?, onPopupClickListener: OnPopupClickListener
) : BasePopupWindow(context) {
    private var mBinding: PopupHintShowRewardVideoBinding? = null

    override fun onViewCreated(contentView: View) {
        mBinding = PopupHintShowRewardVideoBinding.bind(contentView)
    }

    init {
        setContentView(R.layout.popup_hint_show_reward_video)
        popupGravity = Gravity.CENTER
        // Taps outside the popup do not close it, so the user has to pick one of the buttons.
        setOutSideDismiss(false)
        mBinding?.tvDialogTitle?.setText(context?.getString(R.string.policy_agreement))
        mBinding?.tvDialogLeft?.setText(context?.getString(R.string.no_agree))
        mBinding?.tvDialogRight?.setText(context?.getString(R.string.agree_accept))
        val usPrefixStr = context?.getString(R.string.policy_agreement_1)
        val us1Str = context?.getString(R.string.policy_agreement_2)
        val us2Str = context?.getString(R.string.policy_agreement_3)
        val us3Str = context?.getString(R.string.policy_agreement_4)
        val us4Str = context?.getString(R.string.policy_agreement_5)
        // The span offsets below come from the cumulative lengths of these segments; with lengths
        // 10, 4, 2, 4 and 1, the links cover characters 10 to 14 and 16 to 20.
        val s = SpannableString(usPrefixStr + us1Str + us2Str + us3Str + us4Str)

        // Second and fourth segments link to the privacy policy and the user agreement
        var clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Runs only when a context was given; it launches the help web view with the policy
            // title and address as extras.
            override fun onClick(view: View) {
                context?.let {
                    val intent = Intent(context, WebViewHelpActivity::class.java)
                    intent.putExtra("title", context.getString(R.string.privacy_policy))
                    intent.putExtra("url", "https://www.comics-app.example/quan.html")
                    it.startActivity(intent)
                }
            }

            // Draws the link text in the app's main color without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context!!, R.color.main_base_color)
                ds.isUnderlineText = false
            }
        }
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the link, but not text
        // inserted at its end.
        s.setSpan(
            clickableSpan,
            usPrefixStr.toString().length,
            (usPrefixStr + us1Str).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Reassigning the variable leaves the first span, which is already attached to s,
        // unchanged.
        clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                context?.let {
                    val intent = Intent(context, WebViewHelpActivity::class.java)
                    intent.putExtra("title", context.getString(R.string.user_agreement))
                    intent.putExtra("url", "https://comics-app.example/nian/1.html")
                    it.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context!!, R.color.main_base_color)
                ds.isUnderlineText = false
            }
        }
        s.setSpan(
            clickableSpan,
            (usPrefixStr + us1Str + us2Str).length,
            (usPrefixStr + us1Str + us2Str + us3Str).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not route taps to the clickable spans.
        mBinding?.tvDialogContent?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvDialogContent?.setHintTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        mBinding?.tvDialogContent?.text = s
        // Each button dismisses the popup first, then passes this popup to the listener.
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
