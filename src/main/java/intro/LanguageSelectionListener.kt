package intro

import android.widget.RadioGroup
import app.navigation.NavigationAction
import com.garlelio.customer.R
import com.garlelio.customer.feature.onboarding.LanguageChangeFragment

/**
 * The language screen's radio group listener: the checked button picks the language ("en" or
 * "my"), which the view model stores; once stored, the fragment's resources take that locale
 * (app.navigation.NavigationAction kind 4). Any other id does nothing.
 */
class LanguageSelectionListener(private val fragment: LanguageChangeFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val languageCode = when (checkedId) {
            R.id.rb_english -> "en"
            R.id.rb_malay -> "my"
            else -> return
        }
        fragment.viewModel.updateLanguage(languageCode, NavigationAction(4, fragment, languageCode))
    }
}
