/*
 * Converts screen sizes to pixels using the context's display metrics.
 */
package com.example.completecomicsbook.utils

import android.content.Context

object AdaptScreenUtils {
    /**
     * Width of the screen in pixels.
     */
    fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 10 dp at density 2.75
        // is 27.5, plus 0.5 is 28.0, which gives 28 px.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
