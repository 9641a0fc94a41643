/*
 * Click handler for the three option rows of a gender drop-down. On a tap it toggles the spinner's
 * drop-down and copies the chosen row's text into the input. Kind 0 copies firstOption, kind 1
 * copies secondOption, and any other value copies thirdOption.
 */
package app.startup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlelio.customer.components.CustomGenderSpinner;

import holders.SpinnerBinding;

public final class GenderOptionClickListener implements View.OnClickListener {
    // Selects which option's text is copied into the input.
    public final int kind;
    public final CustomGenderSpinner spinner;
    public final SpinnerBinding binding;

    public GenderOptionClickListener(CustomGenderSpinner customGenderSpinner, SpinnerBinding spinnerBinding, int i) {
        this.kind = i;
        this.spinner = customGenderSpinner;
        this.binding = spinnerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SpinnerBinding binding = this.binding;
        CustomGenderSpinner geneder = this.spinner;
        switch (this.kind) {
            case 0:
                int i = CustomGenderSpinner.spinnerMarker;
                // The drop-down is toggled first and the text copied after. The input receives the
                // row's displayed text, not an index.
                geneder.toggleDropdown();
                ((EditText) binding.input).setText(((TextView) binding.firstOption).getText());
                return;
            case 1:
                int i2 = CustomGenderSpinner.spinnerMarker;
                geneder.toggleDropdown();
                ((EditText) binding.input).setText(((TextView) binding.secondOption).getText());
                return;
            default:
                int i3 = CustomGenderSpinner.spinnerMarker;
                geneder.toggleDropdown();
                ((EditText) binding.input).setText(((TextView) binding.thirdOption).getText());
                return;
        }
    }
}
