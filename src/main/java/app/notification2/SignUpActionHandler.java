/*
 * Callbacks for SignUpFragment's sign-up request, chosen by variant. Both variants first dismiss
 * the shared DialogHolder.dialog if it is showing and clear the holder. Variant 0 builds a
 * SignUpOTPConfigVO from the phone field's full number and the device's ANDROID_ID, then navigates
 * with SignUpToSecondAction. Any other variant shows the message as an error on the phone field.
 */
package app.notification2;

import android.app.Dialog;
import android.provider.Settings;

import binding.SignUpBinding;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import com.garlelio.customer.feature.signup.SignUpFragment;
import dialog.DialogHolder;
import navigation.DialogUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpActionHandler implements Function1 {

    public final int variant;

    public final SignUpFragment fragment;

    public SignUpActionHandler(SignUpFragment signUpFragment, int n) {
        this.variant = n;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The success value is only null-checked; its content is not used.
                Intrinsics.checkNotNullParameter((String) obj, "data");
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                SignUpFragment signUpFragment = this.fragment;
                androidx.navigation.NavController navController = Q1_2.l(signUpFragment);
                ViewBinding viewBindingHolder = signUpFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                // Only two of SignUpData's twelve arguments are set: the full phone number second
                // and the Secure ANDROID_ID string last; the rest are null. requireActivity throws
                // if the fragment is not attached.
                SignUpOTPConfigVO signUpOTPConfigVO = new SignUpOTPConfigVO(new SignUpData(null, ((SignUpBinding) viewBindingHolder).phoneEditText.getFullNumber(), null, null, null, null, null, null, null, null, null, Settings.Secure.getString(signUpFragment.requireActivity().getContentResolver(), "android_id").toString()));
                navController.navigate(new SignUpToSecondAction(signUpOTPConfigVO));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "msg");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                // The binding must be non-null here, or checkNotNull throws before setError runs.
                ViewBinding viewBindingHolder2 = this.fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                ((SignUpBinding) viewBindingHolder2).phoneEditText.setError((String) obj, false);
                return Unit.INSTANCE;
        }
    }
}
