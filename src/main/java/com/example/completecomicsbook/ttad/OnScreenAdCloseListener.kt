/*
 * Callback raised when a screen ad is closed.
 */
package com.example.completecomicsbook.ttad

interface OnScreenAdCloseListener {
    fun onAdClose()
}
