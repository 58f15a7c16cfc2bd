/*
 * Prepares utilcode and the settings store. It then watches every activity's start and stop to
 * tell when the whole app comes back to the foreground, guarded by a shared flag in AdData.
 */
package com.example.completecomicsbook.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.example.completecomicsbook.model.AdData
import com.example.completecomicsbook.ui.activity.ForegroundSplashAdActivity
import com.example.completecomicsbook.utils.CommonUtils
import com.example.completecomicsbook.utils.DataStoreUtils

/**
 * Sets up utilcode (toasts) and the stored settings, and shows the foreground splash ad when the
 * app comes back from the background.
 */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DataStoreUtils.init(this)
        registerActivityLifecycleCallbacks(ForegroundWatcher())
    }

    /**
     * Counts started activities. When the count goes from 0 to 1 after the app has been in the
     * background, ForegroundSplashAdActivity is started, unless adverts are hidden or a splash ad
     * is already up. The first start of the app is not a return.
     */
    private inner class ForegroundWatcher : ActivityLifecycleCallbacks {
        private var startedCount = 0
        /**
         * Starts as false, so the first activity start after launch shows no ad.
         */
        private var inBackground = false

        override fun onActivityStarted(activity: Activity) {
            // Example: the home key stops the last activity, taking the count from 1 to 0 and
            // setting inBackground; reopening starts one, taking it from 0 to 1, and the ad path
            // runs. Moving between activities starts the new one before the old one stops, so the
            // count passes through 2 and never reaches 0.
            startedCount++
            if (startedCount == 1 && inBackground) {
                inBackground = false
                if (!CommonUtils.isHindAdvert() && !AdData.isShowSplashAd) {
                    // The flag is set before the screen starts, so another return to the
                    // foreground in the meantime opens no second ad screen.
                    AdData.isShowSplashAd = true
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // Application context, not from an activity.
                    startActivity(
                        Intent(this@BaseApplication, ForegroundSplashAdActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            // A stop for a configuration change (e.g. rotation) is followed by a new start at
            // once; it is not the app leaving the foreground.
            if (startedCount == 0 && !activity.isChangingConfigurations) inBackground = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
