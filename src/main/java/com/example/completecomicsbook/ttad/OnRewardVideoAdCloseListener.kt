/*
 * Callback raised when a reward video is closed.
 */
package com.example.completecomicsbook.ttad

interface OnRewardVideoAdCloseListener {
    /**
     * isComplete is true when the reward was earned before the video closed.
     */
    fun close(isComplete: Boolean)
}
