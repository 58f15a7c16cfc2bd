/*
 * Feedback screen. The layout's submit button calls submit, which posts the trimmed content and
 * phone number as a form and closes the screen once the server answers. If the content is empty,
 * submit only shows a hint toast and sends nothing.
 */
package com.example.completecomicsbook.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.completecomicsbook.R
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Sets this activity as the layout's holder variable, which the layout's binding
        // expressions use to reach submit.
        mBinding.holder = this
        mBinding.includeFeedbackTop.tvActivityTopTitle.text = getString(R.string.feedback_title)
        mBinding.includeFeedbackTop.ivActivityTopBack.setOnClickListener { finish() }
    }

    /**
     * 提交反馈，内容为空时只提示
     */
    fun submit(view: View) {
        // Only the content is required. Whitespace-only input trims to empty, so "   " shows the
        // hint and makes no request.
        val content = mBinding.etFeedbackContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.make().setMode("dark").show(getString(R.string.feedback_hint))
            return
        }
        val phone = mBinding.etFeedbackPhone.text.toString().trim()
        // The request runs in lifecycleScope, so it is cancelled if the screen is destroyed first.
        // A failure shows the error message as a toast and leaves the screen open for another try.
        lifecycleScope.launch {
            RxHttp.postForm("http://comic.example/feedback")
                .add("content", content)
                .add("phone", phone)
                .toAwait<String>()
                .toFlow()
                .catch { e -> ToastUtils.make().setMode("dark").show(e.message) }
                .collect {
                    ToastUtils.make().setMode("dark").show(getString(R.string.submit_success))
                    finish()
                }
        }
    }
}
