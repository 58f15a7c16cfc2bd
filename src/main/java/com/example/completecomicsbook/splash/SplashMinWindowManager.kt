/*
 * One shared instance, created when the companion loads, holds the flag. The flag starts false and
 * changes only through setSupportSplashMinWindow.
 */
package com.example.completecomicsbook.splash

/**
 * Keeps whether a splash ad may shrink into a small window when it closes.
 */
class SplashMinWindowManager private constructor() {
    private var mSupportSplashMinWindow = false

    fun setSupportSplashMinWindow(isSupport: Boolean) {
        mSupportSplashMinWindow = isSupport
    }

    companion object {
        private val instance = SplashMinWindowManager()

        fun getInstance(): SplashMinWindowManager {
            return instance
        }
    }
}
