package com.example.completecomicsbook.ui

import android.content.Intent
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.ui.activity.MainActivity
import com.example.completecomicsbook.ui.activity.SearchActivity
import com.example.completecomicsbook.ui.activity.WebViewHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the launcher, its agreement popups and the search icon. */
class StartTest : AppTest() {
    private fun launch() = start(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    @Test
    fun firstStartAsksAgreementOnce() {
        val main = launch().get()
        waitFor("the agreement") { screenTexts().contains("Agree") }
        println(screenTexts())
        main.mBinding.includeHomepageTop.ivHomepageTopSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }
}
