package com.garlelio.customer

import android.net.Uri
import android.view.View
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** Settings' info rows: the FAQ row opens its page in the in-app web view. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private lateinit var server: BackendStandIn

    @After fun stop() = server.close()

    @Test
    fun faqRowOpensTheWebView() {
        server = AppHost.backend()
        val userId = server.addUser(null, "9420000008", "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000008", "123456"))
        main.navController.navigate(Uri.parse("http://go/profile/settings"))
        AppHost.waitFor { main.findViewById<View>(R.id.settings_btn_documents) }.performClick()

        val page = AppHost.screen(main, PopularWebViewFragment::class.java)
        assertEquals(R.id.popularWebViewFragment, main.navController.currentDestination?.id)
        val url = AppHost.waitFor { shadowOf(page.webView).lastLoadedUrl }
        assertEquals("https://webview.example/setting/faq", url.substringBefore('?'))
    }
}
