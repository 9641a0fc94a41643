/*
 * Offers biometric sign-up in a bottom sheet with two buttons. The first button passes the lazily
 * built sign-up params and sheetListener to the injected NexBiometric signUp, and the listener
 * dismisses the sheet on either callback. The second button dismisses the sheet at once. The
 * binding is built by hand and fails with the name of the first missing button.
 */
package com.garlelio.customer.feature.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import co.quatavel.biometric.NexBiometric
import com.bumptech.glide.d_2
import com.garlelio.customer.R
import com.garlelio.customer.feature.general.BiometricViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LinearButtonPairBinding
import javax.inject.Inject
import result.BiometricError

@AndroidEntryPoint
class BiometricBottomSheetFragment : Hilt_BiometricBottomSheetFragment<LinearButtonPairBinding>() {

    /**
     * Set by Hilt field injection when the fragment attaches, so reading it earlier throws.
     */
    @Inject lateinit var biometricAuth: NexBiometric

    val viewModel: BiometricViewModel by activityViewModels()
    /**
     * Built from BiometricSignUpParamsProvider on first access, which here is the first tap on the
     * first button.
     */
    val biometricSignUpParams by lazy(BiometricSignUpParamsProvider(this))
    /**
     * The sheet closes whether sign-up succeeded or not.
     */
    val sheetListener = object : d_2() {
        override fun f(error: BiometricError) = dismiss()
        override fun y(result: Any?) = dismiss()
    }

    override fun getTheme(): Int = R.style.AppThemeBottomSheet

    // Binds the sheet's child views, reporting the first required one that is missing
    override fun inflateBinding(inflater: LayoutInflater): LinearButtonPairBinding {
        val view = inflater.inflate(R.layout.sheet_linear_button_pair, null, false)
        // Holds the ID of the lookup in progress, so if the negative button is missing, id has the
        // second value and the exception names that view.
        var id = 2131362083
        val positiveButton = ViewBindings.findChildViewById<Button>(view, 2131362083)
        if (positiveButton != null) {
            id = 2131362104
            val negativeButton = ViewBindings.findChildViewById<Button>(view, 2131362104)
            if (negativeButton != null) {
                return LinearButtonPairBinding(view as LinearLayout, positiveButton, negativeButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        with(binding) {
            firstButton.setOnClickListener { biometricAuth.signUp(biometricSignUpParams, sheetListener) }
            secondButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
