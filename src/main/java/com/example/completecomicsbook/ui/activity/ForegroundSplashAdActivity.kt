/*
 * Shows a full-screen splash ad and then closes itself, so the screen underneath comes back.
 * initActivity reads an ad unit id from DataStoreUtils and passes it to loadSplashAd, which loads
 * a GMSplashAd and, on success, places it in the binding's frame layout. From then on the listener
 * controls the exit: dismiss and skip end the screen, and a show failure starts a new load. Every
 * exit goes through goToMainActivity, and a flag set in onStop makes a later resume close the
 * screen.
 */
package com.example.completecomicsbook.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.example.completecomicsbook.R
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.databinding.ActivityForegroundSplashAdBinding
import com.example.completecomicsbook.model.AdData
import com.example.completecomicsbook.splash.SplashMinWindowManager
import com.example.completecomicsbook.utils.DataStoreUtils
import com.example.completecomicsbook.utils.SplashUtils
import com.umeng.analytics.MobclickAgent

class ForegroundSplashAdActivity : BaseActivity<ActivityForegroundSplashAdBinding>() {
    /**
     * A new ad object replaces this one on each call to loadSplashAd, so after a show failure it
     * refers to the newest ad.
     */
    private var mTTSplashAd: GMSplashAd? = null
    private var mAdUnitId: String = ""
    private var onPaused: Boolean = false

    private val AD_TIME_OUT = 3000
    /**
     * Set in onStop and read in onResume, so coming back to this screen after it was fully hidden
     * closes it instead of waiting on the ad.
     */
    private var mForceGoMain: Boolean = false
    private var mHasLoaded: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_foreground_splash_ad
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature request only takes effect before content is added, so these calls must
        // stay ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.apply {

            // The default is an empty string, which makes loadSplashAd finish the activity at once
            // without requesting an ad.
            mAdUnitId = DataStoreUtils.getData("Insertscreen_ad_open","")
            loadSplashAd()
        }
    }

    private fun loadSplashAd() {
        SplashMinWindowManager.getInstance()
            .setSupportSplashMinWindow(false)

        if (TextUtils.isEmpty(mAdUnitId)) {
            goToMainActivity()
            return
        }
        mTTSplashAd = GMSplashAd(this, mAdUnitId)
        //设置开屏广告监听器
        mTTSplashAd!!.setAdSplashListener(mSplashAdListener)

        // The ad is sized to the full screen width and height from UIUtils, and AD_TIME_OUT is
        // passed as the load timeout.
        val adSlotSplash: GMAdSlotSplash = GMAdSlotSplash.Builder()
            .setImageAdSize(UIUtils.getScreenWidth(this), UIUtils.getScreenHeight(this))
            .setSplashPreLoad(true)
            .setMuted(false)
            .setVolume(1.0f)
            .setTimeOut(AD_TIME_OUT)
            .setSplashButtonType(1)
            .setDownloadType(1)
            .setSplashShakeButton(true)
            .build()
        val gmNetworkRequestInfo: GMNetworkRequestInfo = SplashUtils.getGMNetworkRequestInfo()

        mTTSplashAd!!.loadAd(
            adSlotSplash,
            gmNetworkRequestInfo,
            object : GMSplashAdLoadCallback {
                override fun onAdLoadTimeout() {
                }

                override fun onSplashAdLoadSuccess() {
                    if (mTTSplashAd != null) {
                        // The event key reads the stored ad unit id from DataStoreUtils again
                        // rather than using mAdUnitId.
                        MobclickAgent.onEventObject(pageContext,"book",
                            mutableMapOf<String, Any>("开屏广告${DataStoreUtils.getData("Insertscreen_ad_open","")}" to "间隔时间的开屏广告加载成功"))
                        mTTSplashAd?.getAdNetworkPlatformId()
                        // The ad is attached to the frame layout only here, after a successful
                        // load; the listener callbacks take over from this point.
                        mTTSplashAd?.showAd(mBinding.flForegroundSplashAd)
                    }
                }

                override fun onSplashAdLoadFail(adError: AdError) {
                    LogUtils.iTag(
                        "completecomicsbook",
                        "开屏广告请求失败，错误码：" + adError.code + "，" + adError.message
                    )
                    mHasLoaded = true
                    // A failed load closes the screen right away.
                    goToMainActivity()
                }
            }
        )
    }

    override fun onResume() {
        if (mForceGoMain){
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        onPaused = true
    }

    override fun onStop() {
        super.onStop()
        mForceGoMain = true
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the ad views from the container so it holds no ad content once the activity is
        // destroyed.
        mBinding.flForegroundSplashAd.removeAllViews()
    }

    private var mSplashAdListener: GMSplashAdListener = object : GMSplashAdListener {
        override fun onAdShow() {
            MobclickAgent.onEventObject(pageContext,"book",
                mutableMapOf<String, Any>("开屏广告${DataStoreUtils.getData("Insertscreen_ad_open","")}" to "间隔时间的开屏广告展示成功"))

        }

        override fun onAdShowFail(adError: AdError) {
            // Retries the whole flow: loadSplashAd builds a fresh GMSplashAd with the same unit id
            // and sends a new load request.
            loadSplashAd()
        }

        override fun onAdClicked() {
        }

        override fun onAdDismiss() {
            // Dismiss and skip both close the screen the same way.
            goToMainActivity()
        }

        override fun onAdSkip() {
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        // Clears the shared AdData flag before finishing; no other activity is started here.
        AdData.isShowSplashAd = false
        finish()
    }

}
