package com.garlelio.customer

import android.net.Uri
import android.view.View
import android.widget.RadioGroup
import com.garlelio.customer.feature.onboarding.LanguageChangeFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * Settings' rows: the FAQ row opens its page in the in-app web view; the wallet row opens the
 * language choice, whose tapped pick is stored and becomes the screen's locale.
 */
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

    @Test
    fun languageRowPickSetsTheLocale() {
        server = AppHost.backend()
        val userId = server.addUser(null, "9420000009", "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000009", "123456"))
        main.navController.navigate(Uri.parse("http://go/profile/settings"))
        AppHost.waitFor { main.findViewById<View>(R.id.setting_wallet) }.performClick()

        val page = AppHost.screen(main, LanguageChangeFragment::class.java)
        AppHost.tap(page.requireView().findViewById<RadioGroup>(R.id.group)!!.findViewById(R.id.rb_malay)!!)
        AppHost.waitFor { page.resources.configuration.locales[0].language.takeIf { it == "my" } }
        assertEquals("my", page.viewModel.preferences.getLanguage())
    }
}
