package intro

import android.widget.RadioGroup
import com.garlelio.customer.R
import com.garlelio.customer.feature.onboarding.LanguageChangeFragment
import java.util.Locale

/**
 * The language screen's radio group listener: the checked button picks the language ("en" or
 * "my"), which the view model stores; once stored, the fragment's resources take that locale (the
 * locale step was kind 4 of the merged app.navigation.NavigationAction, moved out). Any other id
 * does nothing.
 */
class LanguageSelectionListener(private val fragment: LanguageChangeFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val languageCode = when (checkedId) {
            R.id.rb_english -> "en"
            R.id.rb_malay -> "my"
            else -> return
        }
        fragment.viewModel.updateLanguage(languageCode) { setLocale(languageCode) }
    }

    /** Only the locale changes here. No navigation follows. */
    private fun setLocale(languageCode: String) {
        val languageContext = fragment.requireContext()
        val resources = languageContext.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        configuration.setLocale(Locale(languageCode))
        languageContext.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
