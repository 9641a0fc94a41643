package com.garlelio.customer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.os.Looper
import com.facebook.internal.FacebookInitProvider
import network.NetworkModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.keystore.AndroidKeyStoreStandIn
import android.content.SharedPreferences
import com.garlelio.customer.activity.WelcomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import secure.prefs.PrefsProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
        // A device starts each run in a fresh process; here the app's static loading dialog,
        // Pushy's cached receivers (injected from the previous test's app) and an exception its
        // late coroutines threw would outlive it.
        dialog.DialogHolder.dialog = null
        synchronized(uncaught) { uncaught.clear() }
        me.pushy.sdk.util.PushyBroadcastManager::class.java.getDeclaredField("mCachedPushReceivers")
            .apply { isAccessible = true }.set(null, null)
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

    /** Logs in over the stand-in's own login endpoint from a known device; gives the Bearer token. */
    fun login(server: BackendStandIn, userId: Long, phone: String, pin: String): String {
        server.addKnownDevice(userId, "test-device")
        val connection = URL(server.baseUrl() + "api/v2/auth/customer/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"country_code":"95","username":"$phone","password":"$pin","uid":"test-device"}""".toByteArray())
        }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        return JSONObject(body).getJSONObject("data").getString("access_token")
    }

    /**
     * Stores the token as a login does, then starts from the launcher (or from [link]) through to
     * the main screen, as a returning user (no onboarding, no first-launch biometric offer).
     */
    fun startLoggedIn(token: String, link: String? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication() as PocketApp
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
            .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
        (PrefsProvider(app, 0).invoke() as SharedPreferences).edit().putString("auth_token", token).commit()
        // A link opened from outside the app (a web page, another app) starts the same activity.
        val start = link?.let { Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it)).setPackage(app.packageName) }
        launch(WelcomeActivity::class.java, start ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val toMain = nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        return launch(MainActivity::class.java, toMain)
    }

    /** A guest on device [deviceId] (no onboarding), from the launcher to home. */
    fun startAsGuest(deviceId: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
            .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, deviceId)
        launch(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(MainActivity::class.java, nextStarted()).also { run(1000) }
    }

    /** A guest on device [deviceId], from the launcher to the main screen's log-in screen. */
    fun startOnLoginScreen(deviceId: String): MainActivity =
        startAsGuest(deviceId).also { it.navController.navigate(R.id.loginScreenFragment) }

    /** The main screen's fragment of [type], once its view is up. */
    @Suppress("UNCHECKED_CAST")
    fun <T : androidx.fragment.app.Fragment> screen(main: MainActivity, type: Class<T>): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return waitFor { host.childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null } as T? }
    }

    /** Opens the profile tab, which loads and caches the customer (as a login does); the logout names that customer. */
    fun loadCustomer(main: MainActivity) {
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_main_profile
        waitFor { main.findViewById<android.widget.TextView>(R.id.tv_name)?.text?.takeIf { it.isNotEmpty() } }
    }

    /** Runs the app until [value] gives something (the calls run on the app's IO threads). */
    fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            run(100)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 15 s")
    }

    /**
     * Taps [view] as a user would: scrolled into sight if it is not, then a touch down and up at
     * the centre of what shows of it, sent through its window.
     */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        run(0)
        val seen = Rect()
        val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
        assertTrue("$name is not on the screen", view.isShown && view.getGlobalVisibleRect(seen) && !seen.isEmpty)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, seen.exactCenterX(), seen.exactCenterY(), 0))
        }
        run(100)
    }

    /** Fails unless [view] shows whole on the screen, none of it cut off or squeezed below its least size. */
    fun assertWhole(view: View) {
        val seen = Rect()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
        assertTrue("$name is cut off", view.isShown && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height &&
            view.width >= view.minimumWidth && view.height >= view.minimumHeight &&
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height)
    }

    /** Fails when any two of [views], as they show on the screen, cover each other. */
    fun assertApart(vararg views: View) {
        val seen = views.map { view -> Rect().also { view.getGlobalVisibleRect(it) } to view }
        for ((i, a) in seen.withIndex()) for (b in seen.drop(i + 1)) {
            val name = { v: View -> v.resources.getResourceEntryName(v.id) }
            assertTrue("${name(a.second)} covers ${name(b.second)}", !Rect.intersects(a.first, b.first))
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String): File = screenshot(activity.window, name)

    /** Draws a window (an activity's or a dialog's) into target/screens/<name>.png. */
    fun screenshot(window: Window, name: String): File {
        run(0)
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
