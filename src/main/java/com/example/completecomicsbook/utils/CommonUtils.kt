/*
 * Decides whether adverts are hidden, using the stored ad_status setting.
 */
package com.example.completecomicsbook.utils

object CommonUtils {
    /**
     * True when the stored setting ad_status is 1 (adverts hidden); with nothing stored adverts
     * are on.
     */
    fun isHindAdvert(): Boolean {
        return DataStoreUtils.getData("ad_status", 0) == 1
    }
}
