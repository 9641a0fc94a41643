/*
 * Lets the user pick the app language with a radio group. The stored language pre-checks English
 * for "en" or Malay for "my", and any other value leaves nothing checked. The button finishes the
 * hosting activity.
 */
package com.garlelio.customer.feature.onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import binding.LanguageChangeBinding
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import intro.LanguageSelectionListener
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class LanguageChangeFragment : Hilt_LanguageChangeFragment<LanguageChangeBinding>() {

    val viewModel: LanguageViewModel by viewModels()

    override fun onViewCreated(view: View) {
        (binding as LanguageChangeBinding).button.setOnClickListener {
            activity?.finish()

        }

        val local = viewModel.preferences.getLanguage()
        // The check runs before the listener is set, so restoring the saved choice does not reach
        // LanguageSelectionListener.
        if (local == "en") {
            (binding as LanguageChangeBinding).group.check(R.id.rb_english)
        } else if (local == "my") {
            (binding as LanguageChangeBinding).group.check(R.id.rb_malay)
        }

        (binding as LanguageChangeBinding).group.setOnCheckedChangeListener(
            LanguageSelectionListener(
                this
            )
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return LanguageChangeBinding.inflate(inflater)
    }
}
