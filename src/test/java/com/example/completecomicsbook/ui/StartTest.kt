/*
 * Robolectric tests of the first start. MainActivity, opened by the launcher intent, shows an
 * agreement popup, and each choice, each link and the search icon must lead where the tests
 * expect. Popups sit in their own windows, so shown() searches every window root that
 * WindowManagerGlobal holds, newest first. click() waits for its text, clicks it and idles the
 * main looper, so the click's posted work has run before the next check.
 */
package com.example.completecomicsbook.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.ui.activity.MainActivity
import com.example.completecomicsbook.ui.activity.SearchActivity
import com.example.completecomicsbook.ui.activity.WebViewHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The launcher, its agreement popups and the search icon. */
class StartTest : AppTest() {
    private fun launch() = start(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get()

    /** The shown TextView matching [test] in the newest window that has one (popups lie above the screen). */
    private fun shown(test: (TextView) -> Boolean): TextView? {
        // Root views of all added windows, oldest first; the field is private, hence the
        // reflection.
        val windows: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        // Newest first, so a popup above the activity wins when both hold matching text.
        return windows.reversed().firstNotNullOfOrNull { find(it, test) }
    }

    private fun find(view: View, test: (TextView) -> Boolean): TextView? = when {
        // isShown is false if this view or any ancestor is not visible, so a whole hidden subtree
        // is skipped.
        !view.isShown -> null
        // Buttons are TextViews, so the Agree button matches here; a failing test gives null.
        view is TextView -> view.takeIf(test)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun click(text: String) {
        waitFor(text) { shown { it.text.toString() == text } != null }
        shown { it.text.toString() == text }!!.performClick()
        // Runs what the click posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun asked() = screenTexts().contains("Agree")

    /** Agree closes the popup, and a second start (a new MainActivity) asks nothing. */
    private fun assertRemembered() {
        // Waiting first keeps the relaunch from seeing the old popup still on screen.
        waitFor("the popup to close") { !asked() }
        launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(asked())
    }

    /** Each link in the popup's text opens the web page screen named by the linked words. */
    private fun assertLinks(from: Activity) {
        val content = shown { it.text.contains("《Privacy Policy》") }!!
        val text = content.text as Spanned
        val urls = mapOf("Privacy Policy" to "https://www.comics-app.example/quan.html", "User Agreement" to "https://comics-app.example/nian/1.html")
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        for (link in links) {
            // Called directly rather than by a touch, so only the span's own click code runs.
            link.onClick(content)
            val page = nextStarted(from)!!
            assertEquals(WebViewHelpActivity::class.java.name, page.component!!.className)
            val title = page.getStringExtra("title")!!
            // The span must cover the bracketed title: title "User Agreement" means the span text
            // is "《User Agreement》".
            assertEquals("《$title》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
            // A title missing from urls gives null here, which fails the check.
            assertEquals(urls[title], page.getStringExtra("url"))
        }
    }

    @Test
    fun agreeIsRememberedAndSearchOpens() {
        val main = launch()
        waitFor("the agreement") { asked() }
        click("Agree")
        assertRemembered()
        main.mBinding.includeHomepageTop.ivHomepageTopSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val main = launch()
        waitFor("the agreement") { asked() }
        assertLinks(main)
    }

    @Test
    fun disagreeThenAgreeIsRemembered() {
        val main = launch()
        click("Disagree")
        waitFor("the confirmation") { screenTexts().contains("Leave the app") }
        // Checks the links while the confirmation is up; shown() takes the newest window's text
        // first.
        assertLinks(main)
        click("Agree")
        assertRemembered()
    }

    @Test
    fun disagreeThenLeaveClosesTheApp() {
        val main = launch()
        click("Disagree")
        click("Leave the app")
        // isFinishing becomes true once the activity has called finish().
        assertTrue(main.isFinishing)
    }
}
