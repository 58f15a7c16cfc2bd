// Stand-in for the ad SDK (not rebuilt): every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api

import android.content.Context

class AdError(val code: Int, val message: String)

/** The error every load of this stand-in answers with. */
internal fun noAd() = AdError(20005, "no ad")

object UIUtils {
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
