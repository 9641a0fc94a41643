package com.garlelio.customer

import android.content.SharedPreferences
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.bottomsheet.BiometricBottomSheetFragment
import com.garlelio.customer.feature.login.LoginFragment
import com.google.android.gms.internal.measurement.t1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import secure.prefs.PrefsProvider
import androidx.biometric.BiometricViewModel as PromptState

/**
 * Job 3 of the login issue: on a first launch with biometrics, a PIN login offers the activation
 * sheet; accepting it registers the device's public key. A later guest start logs in by
 * biometrics: the stand-in checks the signed challenge and the session's token is kept.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp

    @Test
    fun activationRegistersTheKeyAndItLogsIn() {
        val server = AppHost.backend()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")
        server.addKnownDevice(userId, "device-1")
        val prefs = PrefsProvider(app, 0).invoke() as SharedPreferences

        var main = startAsGuest()
        val login = openLogin(main)
        login.binding.textViewOtp.editText.setText("9123456789")
        (login.binding.otpView.getChildAt(0) as EditText).setText("246810")
        val sheet = AppHost.waitFor { navHost(main).childFragmentManager.fragments.filterIsInstance<BiometricBottomSheetFragment>().firstOrNull() }
        AppHost.run(100)
        sheet.binding.firstButton.performClick()
        passPrompt(main)
        val key = t1_2.l(main.nexBiometric.keyHolder.keyPair!!.public)
        assertEquals(listOf(key), AppHost.waitFor { server.biometricKeys(userId).takeIf { it.isNotEmpty() } })

        val pinToken = prefs.getString("auth_token", null)
        prefs.edit().remove("auth_token").commit()
        main = startAsGuest()
        openLogin(main)
        passPrompt(main)
        val token = AppHost.waitFor { prefs.getString("auth_token", null) }
        assertNotEquals(pinToken, token)
        assertTrue(server.sessionTokens(userId).contains(token))
        server.close()
    }

    private fun startAsGuest(): MainActivity {
        AppHost.launch(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())
        AppHost.run(1000)
        return main
    }

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openLogin(main: MainActivity): LoginFragment {
        main.navController.navigate(R.id.loginScreenFragment)
        AppHost.run(1000)
        return navHost(main).childFragmentManager.primaryNavigationFragment as LoginFragment
    }

    /** The device's prompt: Robolectric shows it, and the user's finger passes it with the app's cipher. */
    private fun passPrompt(main: MainActivity) {
        AppHost.waitFor { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.reset()
        val state = ViewModelProvider(main)[PromptState::class.java]
        val crypto = ReflectionHelpers.callInstanceMethod<BiometricPrompt.CryptoObject>(state, "getCryptoObject")
        val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        ReflectionHelpers.callInstanceMethod<BiometricPrompt.AuthenticationCallback>(state, "getClientCallback")
            .onAuthenticationSucceeded(result)
    }
}
