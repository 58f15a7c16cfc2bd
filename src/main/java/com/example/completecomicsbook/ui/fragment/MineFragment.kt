/*
 * Mine tab. The layout calls the public click methods through the binding's holder, and each
 * method starts another screen. The user-agreement and privacy entries share openWebView, which
 * hands a title and an address to the web screen.
 */
package com.example.completecomicsbook.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.completecomicsbook.R
import com.example.completecomicsbook.databinding.FragmentMineBinding
import com.example.completecomicsbook.ui.activity.BookShelfActivity
import com.example.completecomicsbook.ui.activity.FeedbackActivity
import com.example.completecomicsbook.ui.activity.ReadHistoryActivity
import com.example.completecomicsbook.ui.activity.WebViewHelpActivity

/**
 * 我的
 */
class MineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMineBinding.inflate(inflater, container, false)
        binding.holder = this
        binding.includeMineTop.tvActivityTopTitle.text = getString(R.string.mine)
        // The shared top bar's back arrow has nothing to close on this tab, so it is hidden.
        binding.includeMineTop.ivActivityTopBack.visibility = View.GONE
        return binding.root
    }

    //阅读历史
    fun readHistory(view: View) {
        startActivity(Intent(requireContext(), ReadHistoryActivity::class.java))
    }

    //书架
    fun bookShelf(view: View) {
        startActivity(Intent(requireContext(), BookShelfActivity::class.java))
    }

    //意见反馈
    fun feedback(view: View) {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    //用户协议
    fun userAgreement(view: View) {
        openWebView(getString(R.string.user_agreement), "https://comics-app.example/nian/1.html")
    }

    //隐私政策
    fun privacyPolicy(view: View) {
        openWebView(getString(R.string.privacy_policy), "https://www.comics-app.example/quan.html")
    }

    /**
     * The extra keys must match the ones WebViewHelpActivity reads: title and url.
     */
    private fun openWebView(title: String, url: String) {
        val intent = Intent(requireContext(), WebViewHelpActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
