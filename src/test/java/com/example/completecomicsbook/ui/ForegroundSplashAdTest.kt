/*
 * Checks the splash ad that the Application starts when the launcher activity returns from the
 * background. comeBack drives MainActivity's lifecycle and returns whatever the Application
 * started. assertSplashCloses then runs that splash, expects it to finish at once and checks that
 * it clears AdData.isShowSplashAd. Stored data-store values select the case: no ad unit, a failing
 * ad unit, or hidden adverts.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.model.AdData
import com.example.completecomicsbook.ui.activity.ForegroundSplashAdActivity
import com.example.completecomicsbook.ui.activity.MainActivity
import com.example.completecomicsbook.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The splash ad the Application shows when the app comes back to the foreground. */
class ForegroundSplashAdTest : AppTest() {
    @Before
    fun noSplashUp() {
        // Each test must begin with the flag false, because assertSplashCloses checks that it
        // turns true and then false.
        AdData.isShowSplashAd = false // process-wide: not reset by the fresh Application
    }

    /** Starts the app, sends it to the background and brings it back; gives what the Application started. */
    private fun comeBack(): Intent? {
        val main = start(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // A cold launch must start nothing, so the intent read after the return belongs to the
        // return alone.
        assertNull("the first start is no return", nextStarted())
        // Background then foreground: the return that the Application reacts to.
        main.pause().stop().restart().resume()
        return nextStarted()
    }

    /** Runs the splash screen from the Application's intent and checks that it closes and clears the flag. */
    private fun assertSplashCloses(intent: Intent?) {
        assertEquals(ForegroundSplashAdActivity::class.java.name, intent!!.component!!.className)
        // The flag is already set by the time the intent exists, before the splash activity has
        // run.
        assertTrue(AdData.isShowSplashAd)
        // The splash is started from the exact intent the Application built, so it sees the same
        // extras.
        val splash = start(ForegroundSplashAdActivity::class.java, intent).get()
        assertTrue(splash.isFinishing)
        assertFalse(AdData.isShowSplashAd)
    }

    @Test
    fun comingBackShowsSplashThatClosesWithoutAdUnit() {
        assertSplashCloses(comeBack())
    }

    @Test
    fun splashClosesWhenTheAdFails() {
        // With an ad unit stored, the splash tries an ad; the test expects that to fail and the
        // splash to still close.
        DataStoreUtils.putData("Insertscreen_ad_open", "102345678")
        assertSplashCloses(comeBack())
    }

    @Test
    fun hiddenAdvertsStartNothing() {
        // With ad_status at 1, a return must start no activity at all.
        DataStoreUtils.putData("ad_status", 1)
        assertNull(comeBack())
    }
}
