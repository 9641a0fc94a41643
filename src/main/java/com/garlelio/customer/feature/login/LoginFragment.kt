/*
 * Builds the login screen's view binding by looking up each required child view, then wires its
 * buttons, OTP view and phone field to listener classes that receive this fragment. It starts a
 * biometric verification and collects six state flows, four from the login view model and two from
 * the biometric view model, each for the life of the view. Each listener and flow handler gets an
 * integer index telling it which case it serves. The view models outlive the view, so
 * onDestroyView puts their states back to idle or null before a new view collects them.
 */
package com.garlelio.customer.feature.login

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import analytics.trackEvent
import app.binding.FragmentLoginBinding
import app.customer.login.LoginActionHandler
import app.customer.login.LoginClickListener
import app.customer.login.LoginSubmitClickListener
import app.customer.login.LoginFragmentArgs
import app.customer.login.OtpErrorListener
import uistate.IdleState
import co.quatavel.biometric.NexBiometric
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.components.CustomPhoneEditText
import com.garlelio.customer.feature.general.BiometricViewModel
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OtpTextView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    val loginViewModel: LoginViewModel by viewModels()
    private val generalViewModel: BiometricViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance; the
     * others here are scoped to this fragment.
     */
    private val sharedViewModel: GeneralViewModel by activityViewModels()
    private val appViewModel: LanguageViewModel by viewModels()

    /**
     * Built on first read, which happens in onViewCreated, by a factory that is given this
     * fragment.
     */
    private val biometricPromptInfo by lazy(LoginBiometricParamsFactory(this))
    private val args: LoginFragmentArgs by navArgs()

    // The view models and arguments as the login screen's Java helpers read them.
    fun biometricViewModel(): BiometricViewModel = generalViewModel
    fun activityViewModel(): GeneralViewModel = sharedViewModel
    fun languageViewModel(): LanguageViewModel = appViewModel
    fun loginArgs(): LoginFragmentArgs = args

    /**
     * Injected by Hilt when the fragment attaches, so it is set before onViewCreated calls verify.
     */
    @Inject
    lateinit var nexBiometric: NexBiometric

    /**
     * Checks the required views in a fixed order and stops at the first missing one. The id
     * variable always holds the id of the lookup in progress, so the exception names the view that
     * was missing. For example, if the LinearLayout is found but the Button lookup returns null,
     * id is still 2131362096 and that resource's name is reported.
     */
    override fun createBinding(inflater: LayoutInflater): FragmentLoginBinding {
        val view = inflater.inflate(2131558505, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = 2131362028
        // This view and the second ImageView are only checked for presence and are not passed to
        // the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362028) != null) {
            id = 2131362096
            val ivBack = ViewBindings.findChildViewById<Button>(view, 2131362096)
            if (ivBack != null) {
                id = 2131362150
                val textViewOtp = ViewBindings.findChildViewById<CustomPhoneEditText>(view, 2131362150)
                if (textViewOtp != null) {
                    id = 2131362427
                    val btnLogin = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                    if (btnLogin != null) {
                        id = 2131362445
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131362445) != null) {
                            id = 2131362664
                            val otpView = ViewBindings.findChildViewById<OtpTextView>(view, 2131362664)
                            if (otpView != null) {
                                id = 2131362979
                                val textView = ViewBindings.findChildViewById<TextView>(view, 2131362979)
                                if (textView != null) {
                                    id = 2131363001
                                    val btnSupport = ViewBindings.findChildViewById<TextView>(view, 2131363001)
                                    if (btnSupport != null) {
                                        id = 2131363003
                                        val btnRegister = ViewBindings.findChildViewById<TextView>(view, 2131363003)
                                        if (btnRegister != null) {
                                            // The inflated root is cast to ConstraintLayout, so a
                                            // layout with a different root type throws
                                            // ClassCastException here.
                                            return FragmentLoginBinding(
                                                view as ConstraintLayout, ivBack, textViewOtp, btnLogin, otpView,
                                                textView, btnSupport, btnRegister
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset the login states
        loginViewModel.apply {
            // Without these resets, a recreated view could pick up the states left over from the
            // previous attempt.
            mutableLoginState.value = IdleState()
            mutableOtpState.value = null
            mutableRegisterState.value = null
            mutableOtpFromPinState.value = IdleState()
        }
        // This is the biometric view model's loadingState, reached through the extension property
        // at the end of this file.
        generalViewModel.mutableValidatedPinState.value = IdleState()
    }

    override fun onViewCreated(view: View) {
        binding.apply {
            // The index picks the action: 0 for login, 1 for register and 2 for support.
            btnLogin.setOnClickListener(LoginClickListener(this@LoginFragment, 0))
            btnRegister.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
            btnSupport.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
            // The same listener class handles both the OTP view and the phone field's text
            // changes.
            otpView.setOtpListener(OtpErrorListener(this))
            textViewOtp.setTextChangedListener(OtpErrorListener(this))
            ivBack.setOnClickListener(LoginSubmitClickListener(this@LoginFragment, this))
        }

        // Verification runs again every time the view is created, and its result goes to
        // BiometricPinCallback.
        nexBiometric.verify(biometricPromptInfo, BiometricPinCallback(this@LoginFragment))

        // Login screen state
        loginViewModel.let {
            // Each collect suspends until its flow ends, so every flow needs its own coroutine.
            // The view lifecycle scope cancels all of them when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                it.loginErrorState.collect(LoginActionHandler(this@LoginFragment, 0))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                it.otpRequestState.collect(LoginActionHandler(this@LoginFragment, 1))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                it.registerErrorState.collect(LoginActionHandler(this@LoginFragment, 2))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                it.otpFromPinErrorState.collect(LoginActionHandler(this@LoginFragment, 3))
            }
        }

        generalViewModel.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Indices 4 and 5 continue the numbering after the four login states. Here they
                // map to the biometric view model's eventFlow and loading properties.
                it.isValidPinState.collect(LoginActionHandler(this@LoginFragment, 4))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                it.invalidBiometric.collect(LoginActionHandler(this@LoginFragment, 5))
            }
        }

        // Logs the login screen view through the activity-scoped view model.
        trackEvent(sharedViewModel, "YM_SV_Login")
    }
}

// The biometric view model's PIN check state, its events and its loading state, under the names
// this screen reads them by.
private val BiometricViewModel.mutableValidatedPinState get() = loadingState
private val BiometricViewModel.isValidPinState get() = eventFlow
private val BiometricViewModel.invalidBiometric get() = loading
