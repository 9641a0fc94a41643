/*
 * Builds the sign-up screen. It inflates the layout into a SignUpBinding, attaches click listeners
 * to the back arrow, submit button and login text, and collects the view model's navigation flow
 * while the view exists. onViewCreated expects the base class's binding to be a SignUpBinding, and
 * onDestroyView clears the view model's events once the view is gone.
 */
package com.garlelio.customer.feature.signup

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import binding.SignUpBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.components.CustomPhoneEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.notification2.NavigationClickListener
import app.notification2.SignUpSecondViewModel

@AndroidEntryPoint
@Instrumented
class SignUpFragment : Hilt_SignUpFragment() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflate the sign-up layout and bind its required child views
        val view = inflater.inflate(2131558521, null, false)
        // missingId is advanced before each lookup, so on fall-through it holds the first absent
        // view's id; for example, a missing button leaves it at the button's id.
        var missingId = 2131362028
        // This LinearLayout and the ImageView checked later are only required to exist and are not
        // passed into the binding.
        if (view.findViewById<LinearLayout>(2131362028) != null) {
            missingId = 2131362114
            val button = view.findViewById<Button>(2131362114)
            if (button != null) {
                missingId = 2131362150
                val phoneInput = view.findViewById<CustomPhoneEditText>(2131362150)
                if (phoneInput != null) {
                    missingId = 2131362427
                    val backArrow = view.findViewById<ImageView>(2131362427)
                    if (backArrow != null) {
                        missingId = 2131362445
                        if (view.findViewById<ImageView>(2131362445) != null) {
                            missingId = 2131363002
                            val loginText = view.findViewById<TextView>(2131363002)
                            if (loginText != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return SignUpBinding(view as ConstraintLayout, button, phoneInput, backArrow, loginText)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The resource name makes the failure point to the exact missing view.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // ViewModel scoped to this fragment
    val viewModel: SignUpSecondViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearEvents()
    }

    override fun onViewCreated(view: View) {
        // The !! throws if no binding is set, and the cast fails if it is not a SignUpBinding.
        val binding = this.binding!! as SignUpBinding

        // The same listener class serves back and login, told apart by its integer argument, 0 or
        // 1.
        binding.backButton.setOnClickListener(
            NavigationClickListener(
                this@SignUpFragment,
                0
            )
        )

        // The submit listener receives the binding as well as the fragment.
        binding.submitButton.setOnClickListener(
            OtpSubmitClickListener(
                this@SignUpFragment,
                binding,
                1
            )
        )

        binding.loginText.setOnClickListener(
            NavigationClickListener(
                this@SignUpFragment,
                1
            )
        )

        // Collect the ViewModel's state flow while the view lifecycle is active
        viewModel.apply {
            // Scoped to the view lifecycle, so the collection is cancelled when the view is
            // destroyed and a recreated view starts a new one.
            viewLifecycleOwner.lifecycleScope.launch {
                navigationStateFlow.collect(SignUpPhoneCollector(this@SignUpFragment))
            }
        }
    }


}
