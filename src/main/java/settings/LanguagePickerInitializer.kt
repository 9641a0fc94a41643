package settings

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBindings
import com.garlelio.customer.R
import com.garlelio.customer.feature.settings.SettingFragment

/**
 * Fills the settings screen's language dialog (kind 11 of the merged app.dispatch.LambdaDispatcher,
 * moved out).
 */
class LanguagePickerInitializer(val target: SettingFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as AppCompatDialog
        val fragment = target
        val inflater = LayoutInflater.from(fragment.requireContext())
        val pickerView = inflater.inflate(R.layout.dialog_language_picker, null, false)
        // i always holds the last ID looked up, so the exception names the first missing
        // view, checked in the order rb_english, rb_myanmar, radio_language.
        var i = R.id.rb_english
        if (ViewBindings.findChildViewById<RadioButton>(pickerView, i) != null) {
            i = R.id.rb_myanmar
            if (ViewBindings.findChildViewById<RadioButton>(pickerView, i) != null) {
                i = R.id.radio_language
                val radioLanguage = ViewBindings.findChildViewById<RadioGroup>(pickerView, i)
                if (radioLanguage != null) {
                    val picker = pickerView as LinearLayout
                    val window = p1.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    p1.setContentView(picker)
                    val language =
                        fragment.appViewModel.preferences.getLanguage()
                    // A stored language other than "en" or "my" leaves no button checked.
                    when (language) {
                        "en" -> {
                            radioLanguage.check(R.id.rb_english)
                        }
                        "my" -> {
                            radioLanguage.check(R.id.rb_myanmar)
                        }
                    }
                    // The listener is attached after the initial check() so that
                    // preselecting the saved language does not fire it.
                    radioLanguage.setOnCheckedChangeListener(
                        LanguageCheckedListener(
                            fragment,
                            p1
                        )
                    )
                    return Unit
                }
            }
        }
        throw NullPointerException(
            "Missing required view with " +
                    "ID: ${
                    pickerView.resources.getResourceName(
                        i
                    )
                    }"
        )
    }
}
