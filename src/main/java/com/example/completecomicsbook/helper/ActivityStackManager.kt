/*
 * Keeps one process-wide list of open activities. addActivity and removeActivity must be paired
 * for each activity. The list is a plain mutable list with no locking, so every call has to come
 * from a single thread.
 */
package com.example.completecomicsbook.helper

import android.app.Activity

/**
 * The activities that are open, in the order they were created. BaseActivity adds itself when
 * it is created and removes itself when it is destroyed.
 */
object ActivityStackManager {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * Takes the activity off the stack and finishes it, unless it is finishing or being destroyed
     * already (from onDestroy, e.g. on a configuration change, it is only taken off).
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
        if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
    }
}
