/*
 * Hilt application whose startup prepares WebView: on API 28 and up a per-process data directory
 * suffix is set before any WebView exists, then one WebView is created up front, with any
 * exception logged.
 */
package com.garlelio.customer

import android.os.Build
import android.webkit.WebView
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class PocketApp : Hilt_PocketApp() {

    override fun onCreate() {
        super.onCreate()
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val procName = getProcessName()
                val packageName = packageName
                // Secondary processes need their own WebView data directory
                if (packageName != procName) {
                    WebView.setDataDirectorySuffix(procName)
                }
            }
            WebView(this)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
