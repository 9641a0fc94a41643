package com.garlelio.customer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.facebook.internal.FacebookInitProvider
import network.NetworkModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.keystore.AndroidKeyStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The host's part of a run: the key store Robolectric lacks, the backend stand-in the app is
 * pointed at, starting the activities the app asks for, and pictures of the screen. An exception
 * that reaches a thread's top (where the app's Mixpanel handler would end the process) fails the
 * run at the next step.
 */
object AppHost {
    private val uncaught = mutableListOf<Throwable>()

    fun backend(): BackendStandIn {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        AndroidKeyStoreStandIn.install()
        grantInstallTimePermissions()
        val server = BackendStandIn.start(1)
        System.setProperty(NetworkModule.API_URL_PROPERTY, server.baseUrl())
        System.setProperty(NetworkModule.CMS_URL_PROPERTY, server.cmsBaseUrl())
        // The manifest's content providers start with the process on a device.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garlelio.customer.FacebookInitProvider")
        return server
    }

    /**
     * A device grants the manifest's normal-level permissions at install; Robolectric grants none.
     * These are the ones the app's network and push code check (Pushy.register refuses without).
     */
    private fun grantInstallTimePermissions() {
        val app = RuntimeEnvironment.getApplication()
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val normal = listOf(
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WAKE_LOCK", "android.permission.RECEIVE_BOOT_COMPLETED",
        )
        shadowOf(app).grantPermissions(*normal.filter { it in requested }.toTypedArray())
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { check() }

    /** Runs the main thread until the app starts an activity, and gives that activity's intent. */
    fun nextStarted(timeoutMillis: Long = 15_000): Intent {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            run(50)
            application.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the app started no activity")
    }

    /** Runs the main thread for [millis] of its clock, then fails on any uncaught exception. */
    fun run(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        check()
    }

    private fun check() {
        synchronized(uncaught) {
            val first = uncaught.firstOrNull() ?: return
            uncaught.clear()
            throw AssertionError("uncaught exception in the app", first)
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        run(0)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
