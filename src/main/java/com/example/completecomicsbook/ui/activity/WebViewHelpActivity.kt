/*
 * Shows a web page in a WebView under a title bar. The title and address come from the intent
 * extras title and url, as MineFragment's openWebView sets them. Without a url, the page stays
 * blank.
 */
package com.example.completecomicsbook.ui.activity

import android.os.Bundle
import com.example.completecomicsbook.R
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.databinding.ActivityWebviewBinding

/**
 * 网页（用户协议、隐私政策）
 */
class WebViewHelpActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.includeWebViewTop.tvActivityTopTitle.text = intent.getStringExtra("title")
        mBinding.includeWebViewTop.ivActivityTopBack.setOnClickListener { finish() }
        intent.getStringExtra("url")?.let { mBinding.wvWebView.loadUrl(it) }
    }
}
