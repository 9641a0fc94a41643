/*
 * A radio button that can tint its button with colors taken from Material theme attributes.
 * setUseMaterialThemeColors installs or removes a ColorStateList that is built once from three
 * theme colors and cached in tintList. onAttachedToWindow applies the tint again when the flag is
 * set and no button tint is present.
 */
package view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ThemedTintView extends AppCompatRadioButton {
    // Enabled/disabled crossed with checked/unchecked, matching the order of the tint colors below.
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Built on first use and reused afterwards. Nothing in this class resets it, so later theme
     * changes do not reach it.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activeColor = MaterialColors.getColor(this, 2130968940);
            int inactiveColor = MaterialColors.getColor(this, 2130968959);
            int baseColor = MaterialColors.getColor(this, 2130968982);
            // Enabled and checked uses the active color at full opacity. Enabled and unchecked
            // layers the inactive color over the base at 0.54. Both disabled states share the
            // inactive color at 0.38.
            this.tintList = new ColorStateList(TINT_STATES, new int[]{MaterialColors.layer(baseColor, activeColor, 1.0f), MaterialColors.layer(baseColor, inactiveColor, 0.54f), MaterialColors.layer(baseColor, inactiveColor, 0.38f), MaterialColors.layer(baseColor, inactiveColor, 0.38f)});
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Acts only when no button tint is set, so a tint applied some other way is left in place.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false clears any button tint, including one that this class did not set.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public ThemedTintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
