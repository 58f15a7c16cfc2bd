/*
 * Home screen. It holds the mine fragment in nav_host_fragment and opens search from the top bar.
 * On a launch where the stored boolean agree is not yet true, it shows the user-agreement popup.
 * Declining opens a second confirmation popup, whose cancel closes the activity. The sure button
 * on either popup stores agree as true, so the popup is not shown again.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import android.os.Bundle
import com.example.completecomicsbook.R
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.databinding.ActivityMainBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import com.example.completecomicsbook.popup.ShowAgreementPopupWindow
import com.example.completecomicsbook.popup.ShowConfirmAgreePopupWindow
import com.example.completecomicsbook.ui.fragment.MineFragment
import com.example.completecomicsbook.utils.DataStoreUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 首页
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        //搜索
        mBinding.includeHomepageTop.ivHomepageTopSearch.setOnClickListener {
            startActivity(Intent(pageContext, SearchActivity::class.java))
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, MineFragment()).commit()
        }
        //首次启动显示用户协议
        if (!DataStoreUtils.getData("agree", false)) {
            showAgreement()
        }
    }

    private fun showAgreement() {
        ShowAgreementPopupWindow(this, object : OnPopupClickListener {
            override fun cancel(popup: BasePopupWindow) {
                //不同意时再次确认
                ShowConfirmAgreePopupWindow(this@MainActivity, object : OnPopupClickListener {
                    // Nothing is stored on this path, so the agreement popup appears again at the
                    // next launch.
                    override fun cancel(popup: BasePopupWindow) {
                        finish()//退出应用
                    }

                    override fun sure(popup: BasePopupWindow) {
                        // Both sure paths write the same key, so agreeing on either popup counts
                        // the same.
                        DataStoreUtils.putData("agree", true)
                    }
                }).showPopupWindow()
            }

            override fun sure(popup: BasePopupWindow) {
                DataStoreUtils.putData("agree", true)
            }
        }).showPopupWindow()
    }
}
