/*
 * Runs a settings screen. It inflates SettingBinding and sends each row's clicks to a
 * SettingClickListener, with an integer index telling the rows apart. It starts coroutines on the
 * view lifecycle that collect view-model flows into collectors, each holding a reference back to
 * this fragment. The biometric switch is set once from the current state, then re-synced from
 * nexBiometric.state only while the view is resumed. A PIN check result arrives through a fragment
 * result key.
 */
package com.garlelio.customer.feature.settings

import settings.CheckPinResultCallback
import settings.SettingBiometricListener
import settings.LogoutUseCase
import settings.ReloadCollector
import settings.SettingClickListener
import settings.SettingsStateCollector
import S8.SettingBinding
import app.customer.model2.Customer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.quatavel.biometric.NexBiometric
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.feature.general.BiometricViewModel
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.trackEvent

@AndroidEntryPoint
class SettingFragment :
    Hilt_SettingFragment() {

    /**
     * Scoped to this fragment, so it is recreated with it; its session supplies userInfo in
     * onViewCreated.
     */
    val settingsViewModel: LogoutUseCase by viewModels()

    val appViewModel: LanguageViewModel by viewModels()

    /**
     * Activity-scoped, so the same instance is shared with the activity and its other fragments.
     */
    val sharedViewModel: GeneralViewModel by activityViewModels()

    val sharedGeneralViewModel: BiometricViewModel by activityViewModels()

    /**
     * Built on first access, not at construction, because the provider receives this fragment.
     */
    val biometricSignUpParams by lazy(BiometricSignUpParamsProvider(this))

    /**
     * Stays null until onViewCreated reads the session customer.
     */
    @JvmField
    var userInfo: Customer? = null

    @JvmField
    val resultListener = SettingBiometricListener(this)

    override fun inflateBinding(inflater: LayoutInflater): SettingBinding {
        return SettingBinding.inflate(inflater)
    }

    @Inject
    lateinit var nexBiometric: NexBiometric
    /**
     * Null until nexBiometric.state first emits while resumed.
     */
    @JvmField
    var biometricEnabled: Boolean? = null

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including before the view is destroyed.
        nexBiometric.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the binding is not yet inflated, so this relies on inflateBinding having run
        // first.
        val vb = binding!!
        // Launched on the view lifecycle so collection is cancelled when the view is destroyed,
        // not kept alive by the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            settingsViewModel.events.collect(SettingsStateCollector(this@SettingFragment, 1))
        }
        vb.version.text = "v2.1.5"
        vb.settingWallet.setOnClickListener(SettingClickListener(this, 6))
        vb.settingsBtnForgotPassCode.setOnClickListener(SettingClickListener(this, 9))
        vb.settingsBtnDocuments.setOnClickListener(SettingClickListener(this, 10))
        vb.settingsBtnDeleteAccount.setOnClickListener(SettingClickListener(this, 11))
        vb.settingsBtnTermsAndConditions.setOnClickListener(SettingClickListener(this, 12))
        vb.settingsBtnMechant.setOnClickListener(SettingClickListener(this, 0))
        vb.settingsBtnPrivacyPolicy.setOnClickListener(SettingClickListener(this, 1))
        vb.settingsBtnContactUs.setOnClickListener(SettingClickListener(this, 2))
        vb.settingsButton.setOnClickListener(SettingClickListener(this, 3))
        vb.userProfile.setOnClickListener(SettingClickListener(this, 4))
        vb.settingItemViewAppearance.setOnClickListener(SettingClickListener(this, 7))
        vb.settingsItem.setOnClickListener(SettingClickListener(this, 8))
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel.reloadEvents.collect(ReloadCollector())
        }
        userInfo = settingsViewModel.session.customer
        vb.userName.text = userInfo?.displayName()

        // Read synchronously so the switch is correct before the resumed-only collection below
        // starts.
        val isBiometricEnabled =
            nexBiometric.state.value
        vb.biometricSwitch.isChecked = isBiometricEnabled

        // Keep the switch in sync with the biometric state while the screen is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on each resume, so updates made
            // elsewhere are picked up on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                nexBiometric.state.collectLatest { state ->
                    biometricEnabled = state
                    // A null state unchecks the switch, since only true compares equal.
                    vb.biometricSwitch.isChecked = biometricEnabled == true
                }
            }
        }

        vb.biometricContainer.setOnClickListener(SettingClickListener(this, 5))

        // Result of the PIN check
        setFragmentResultListener("check_pin_status_key", CheckPinResultCallback(this))

        // Index 0 selects a different collector role from the events collector started with index
        // 1.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.state.collect(SettingsStateCollector(this@SettingFragment, 0))
        }
        sharedViewModel.logScreenView("YM_SV_Setting")
    }
}

/** The name the settings screen shows for the customer. */
private fun Customer.displayName() = fullName

// The shared view model's language state and its screen-view event, under this screen's names.
private val GeneralViewModel.state get() = languageFlow

/**
 * Forwards the screen name to trackEvent.
 */
private fun GeneralViewModel.logScreenView(screenName: String) = trackEvent(screenName)
