/*
 * Checks the Mine entries shown inside MainActivity's navigation host. Each labelled entry must
 * start its own screen, and the two agreement pages must go to WebViewHelpActivity with title and
 * url extras. The launcher activity is started lazily once per test and shared by every open call.
 * open returns the intent recorded as started by that activity. The last test then runs the web
 * page screen from such an intent.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.ui.activity.BookShelfActivity
import com.example.completecomicsbook.ui.activity.FeedbackActivity
import com.example.completecomicsbook.ui.activity.MainActivity
import com.example.completecomicsbook.ui.activity.ReadHistoryActivity
import com.example.completecomicsbook.ui.activity.WebViewHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Mine entries inside the launcher, and the web page screen they open. */
class MineTest : AppTest() {
    /**
     * Lazy, so the launcher starts on first use within a test and every open shares this one
     * instance.
     */
    private val main by lazy { start(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get() }

    /**
     * Depth-first: gives the first TextView whose text equals text, or null if there is none.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the Mine entry labelled [text] (its frame) and gives the screen it starts. */
    private fun open(text: String): Intent {
        (find(main.mBinding.navHostFragment, text)!!.parent as View).performClick()
        // The !! makes a tap that starts nothing fail right here, not at a later assertion.
        return nextStarted(main)!!
    }

    @Test
    fun entriesOpenTheirScreens() {
        // Each entry is judged only by the class name of the component its intent names.
        assertEquals(BookShelfActivity::class.java.name, open("Book shelf").component!!.className)
        assertEquals(ReadHistoryActivity::class.java.name, open("Read history").component!!.className)
        assertEquals(FeedbackActivity::class.java.name, open("Feedback").component!!.className)
        // Both pages share one activity and differ only in the title and url extras, which are
        // checked against these pairs.
        for ((title, url) in listOf("User Agreement" to "https://comics-app.example/nian/1.html", "Privacy Policy" to "https://www.comics-app.example/quan.html")) {
            val page = open(title)
            assertEquals(WebViewHelpActivity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
            assertEquals(url, page.getStringExtra("url"))
        }
    }

    @Test
    fun webPageShowsTitleAndUrlAndBackCloses() {
        // The page is started from the entry's own intent, so it gets exactly the extras the Mine
        // entry sends.
        val page = start(WebViewHelpActivity::class.java, open("Privacy Policy")).get()
        val top = page.mBinding.includeWebViewTop
        assertEquals("Privacy Policy", top.tvActivityTopTitle.text.toString())
        // shadowOf gives Robolectric's WebView shadow, whose lastLoadedUrl records the url the
        // page was asked to load, without any network access.
        assertEquals("https://www.comics-app.example/quan.html", shadowOf(page.mBinding.wvWebView).lastLoadedUrl)
        // The top bar's back arrow must finish the activity.
        top.ivActivityTopBack.performClick()
        assertTrue(page.isFinishing)
    }
}
