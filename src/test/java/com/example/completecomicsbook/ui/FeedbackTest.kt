/*
 * Drives the feedback screen from input to result. submit fills the content and phone fields and
 * taps the button found by its label. One test checks the request body that the test server wrote
 * to its file, and the other checks that blank content only toasts and leaves the screen open with
 * nothing launched.
 */
package com.example.completecomicsbook.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.example.completecomicsbook.AppTest
import com.example.completecomicsbook.ui.activity.FeedbackActivity
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Feedback goes to the server; empty feedback stays here. */
class FeedbackTest : AppTest() {
    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly.
     * Other leaf views give null.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun submit(content: String): FeedbackActivity {
        val page = start(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).get()
        page.mBinding.etFeedbackContent.setText(content)
        page.mBinding.etFeedbackPhone.setText("13800138000")
        find(page.window.decorView, "Submit")!!.performClick()
        return page
    }

    @Test
    fun feedbackReachesTheServer() {
        // nanoTime makes the content unique, so a line left in the file by an earlier run cannot
        // match.
        val content = "Pages load slowly ${System.nanoTime()}"
        val page = submit(content)
        // The screen finishes only after the server has answered.
        waitFor("the server's answer") { page.isFinishing }
        assertEquals("Submitted, thank you", lastToast())
        // The server stores what it got in target/feedback.txt.
        assertTrue(File("target/feedback.txt").readLines().contains("{\"content\":\"$content\",\"phone\":\"13800138000\"}"))
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val page = submit("   ")
        assertEquals("Please enter your feedback", lastToast())
        assertFalse(page.isFinishing)
        // Any child job under the lifecycleScope's Job is taken as a started send, so none may
        // exist.
        assertTrue("nothing sent", page.lifecycleScope.coroutineContext[Job]!!.children.none())
    }
}
