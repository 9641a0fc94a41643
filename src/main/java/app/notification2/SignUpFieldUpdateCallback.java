/*
 * Acts as Kotlin Function1 callbacks for the sign-up form, with $r8$classId picking the field. The
 * String kinds take the new text, clear that field's helper text and restore one fixed stroke
 * colour. Kind 1 takes an epoch-millisecond Long, formats it as a birthday string, sets or clears
 * the birthday error and writes the string into the birthday field. Every call returns Unit.
 */
package app.notification2;

import app.binding.LayoutBinding;

import android.content.res.ColorStateList;
import android.widget.TextView;

import app.date.DateFormatter;

import com.google.android.gms.internal.measurement.B1_2;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;

import java.util.Date;

public final class SignUpFieldUpdateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * 0 is first name, 1 is the birthday date, 2 is birthday text, 3 is last name, 4 is address,
     * and any other value is township.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LayoutBinding f$0;
    public final /* synthetic */ SignUpSecondFragment f$1;

    public /* synthetic */ SignUpFieldUpdateCallback(int i, LayoutBinding layoutBinding, SignUpSecondFragment signUpSecondFragment) {
        this.$r8$classId = i;
        this.f$0 = layoutBinding;
        this.f$1 = signUpSecondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView editText;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                // The string is only null-checked. Its content never affects the reset, so any
                // change, even to empty, restores the normal look.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                Object obj2 = this.f$0;
                ((LayoutBinding) obj2).firstNameLayout.setHelperText(null);
                // Resolving the colour needs the fragment's context, and requireContext throws
                // IllegalStateException if the fragment is detached when the callback fires.
                ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(this.f$1.requireContext(), 2131099687);
                ((LayoutBinding) obj2).firstNameLayout.setBoxStrokeColorStateList(colorStateList);
                break;
            case 1:
                // The Long is read as milliseconds since the epoch, then rendered by
                // DateFormatter.
                String format = DateFormatter.format(new Date(((Long) obj).longValue()));
                SignUpSecondFragment signUpSecondFragment = this.f$1;
                LayoutBinding layoutBinding = this.f$0;
                // The error text is set only when B1_2.d returns false. When it returns true, the
                // error is cleared and error mode is turned off, so the layout drops its error
                // space.
                if (B1_2.d(format)) {
                    layoutBinding.birthdayLayout.setError(null);
                    layoutBinding.birthdayLayout.setErrorEnabled(false);
                } else {
                    layoutBinding.birthdayLayout.setError(signUpSecondFragment.getString(2132017602));
                }
                // The text is written through the fragment's current binding rather than the
                // captured f$0. checkNotNull throws if that binding has already been released.
                androidx.viewbinding.ViewBinding viewBindingHolder = signUpSecondFragment.bindingHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder);
                editText = ((LayoutBinding) viewBindingHolder).birthdayLayout.getEditText();
                // When the layout has no EditText, the formatted date is dropped, although the
                // error state above has already changed.
                if (editText != null) {
                    editText.setText(format);
                }
                break;
            case 2:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                Object obj3 = this.f$0;
                ((LayoutBinding) obj3).birthdayLayout.setHelperText(null);
                ColorStateList colorStateList2 = androidx.core.content.ContextCompat.getColorStateList(this.f$1.requireContext(), 2131099687);
                ((LayoutBinding) obj3).birthdayLayout.setBoxStrokeColorStateList(colorStateList2);
                break;
            case 3:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                Object obj4 = this.f$0;
                ((LayoutBinding) obj4).lastNameLayout.setHelperText(null);
                ColorStateList colorStateList3 = androidx.core.content.ContextCompat.getColorStateList(this.f$1.requireContext(), 2131099687);
                ((LayoutBinding) obj4).lastNameLayout.setBoxStrokeColorStateList(colorStateList3);
                break;
            case 4:
                String str4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "it");
                Object obj5 = this.f$0;
                ((LayoutBinding) obj5).addressLayout.setHelperText(null);
                ColorStateList colorStateList4 = androidx.core.content.ContextCompat.getColorStateList(this.f$1.requireContext(), 2131099687);
                ((LayoutBinding) obj5).addressLayout.setBoxStrokeColorStateList(colorStateList4);
                break;
            default:
                String str5 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "it");
                Object obj6 = this.f$0;
                ((LayoutBinding) obj6).townshipLayout.setHelperText(null);
                ColorStateList colorStateList5 = androidx.core.content.ContextCompat.getColorStateList(this.f$1.requireContext(), 2131099687);
                ((LayoutBinding) obj6).townshipLayout.setBoxStrokeColorStateList(colorStateList5);
                break;
        }
        // Function1 must return a value, so Unit is returned for every kind.
        return kotlin.Unit.INSTANCE;
    }
}
