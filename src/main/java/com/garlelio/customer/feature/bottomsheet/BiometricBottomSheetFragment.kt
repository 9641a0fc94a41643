package com.garlelio.customer.feature.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import co.quatavel.biometric.BiometricAuthenticator
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment
import com.garlelio.customer.feature.general.BiometricViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LinearButtonPairBinding
import javax.inject.Inject

@AndroidEntryPoint
class BiometricBottomSheetFragment : BaseSheetDialogFragment<LinearButtonPairBinding>() {

    @Inject lateinit var biometricAuth: BiometricAuthenticator

    private val viewModel: BiometricViewModel by activityViewModels()
    /**
     * A bound reference evaluates viewModel when it is created. Lazy delays that until the first
     * click, when the fragment is attached to its activity.
     */
    private val biometricSignUpParams by lazy { viewModel::signUp }
    /**
     * Ignores the Boolean result, so the sheet closes whether sign-up succeeded or not.
     */
    private val sheetListener: (Boolean) -> Unit = { dismiss() }

    override fun getTheme(): Int = R.style.AppThemeBottomSheet

    // Binds the sheet's child views, reporting the first required one that is missing
    override fun inflateBinding(inflater: LayoutInflater): LinearButtonPairBinding {
        val view = inflater.inflate(R.layout.sheet_linear_button_pair, null, false)
        // Tracks the ID being looked up, so the exception names the first missing button.
        var id = 2131362083
        val positiveButton = ViewBindings.findChildViewById<Button>(view, 2131362083)
        if (positiveButton != null) {
            id = 2131362104
            val negativeButton = ViewBindings.findChildViewById<Button>(view, 2131362104)
            if (negativeButton != null) {
                // The layout root must be a LinearLayout, otherwise the cast throws
                // ClassCastException.
                return LinearButtonPairBinding(view as LinearLayout, positiveButton, negativeButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        with(binding) {
            positiveButton.setOnClickListener { biometricAuth.signUp(requireActivity(), biometricSignUpParams, sheetListener) }
            negativeButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
