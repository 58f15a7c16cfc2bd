// Stand-in for the ad SDK (not rebuilt): dislike callback and dialog, network request info.
package com.bytedance.msdk.api.v2

interface GMDislikeCallback {
    fun onSelected(position: Int, value: String?)
    fun onCancel()
    fun onRefuse()
    fun onShow()
}

interface GMAdDislike {
    fun showDislikeDialog()
    fun setDislikeCallback(callback: GMDislikeCallback)
}

/** Fallback network settings for a splash load. */
open class GMNetworkRequestInfo
