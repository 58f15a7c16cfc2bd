/*
 * Shared base for the Robolectric tests. Before each test it starts the comic server. Its helpers
 * start activities through their full lifecycle, run the main looper until a condition holds, read
 * started intents and toasts, and collect the visible texts of every window. Windows come from
 * WindowManagerGlobal's private mViews list, read by reflection, so popups shown as separate
 * windows are included.
 */
package com.example.completecomicsbook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Base of the screen tests: the comics server replacement runs, screens start as Android starts
 * them, and the background work (server calls, database) is waited for.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        comicserver.ComicServer.start()
    }

    /**
     * setup drives create, start, post-create, resume and visible, so initActivity has already run
     * when this returns.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Runs the main looper until [done] holds (background threads answer meanwhile). */
    fun waitFor(what: String = "the screen", done: () -> Boolean) {
        // The ten-second deadline uses wall-clock time, because the server and database answer on
        // real threads that Robolectric's clock does not drive.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs every task posted to the main looper so far, including coroutine
            // resumptions after background work has finished.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
    }

    /** The activity that [from] (or the application) started last, or null. */
    fun nextStarted(from: Activity? = null): Intent? =
        if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity

    /** Texts shown in every window on screen (activities and popups). */
    fun screenTexts(): List<String> {
        val windows: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return windows.flatMap { texts(it) }
    }

    fun texts(view: View): List<String> = when {
        // A hidden view is skipped along with all its children, so the texts of a dismissed popup
        // drop out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Text of the last toast (ToastUtils shows it in its own view). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // ToastUtils puts its text in a custom view, so the texts of that view are joined. A plain
        // toast falls back to its own text.
        return toast.view?.let { allTexts(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Unlike texts, this ignores visibility, so a toast's views count even though they are not
     * shown in a window.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays out a list so that its rows are bound, then gives the row at [position]. */
    fun row(list: RecyclerView, position: Int): View {
        // Exact 1080 × 20000 px bounds are tall enough to bind many rows at once, so rows far down
        // the list have view holders. A position outside the laid-out rows makes the non-null
        // assertion throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
