/*
 * Receives loaded lists for the sign-up address inputs as a Function1. Kind 0 stores address
 * states on the fragment's view model. Any other kind dismisses the shared loading dialog, stores
 * the townships and reveals the township box. Both kinds return Unit.
 */
package app.notification2;

import app.binding.LayoutBinding;

import android.app.Dialog;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;

import java.util.List;

import dialog.DialogHolder;
import navigation.DialogUtils;

public final class SignUpListUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SignUpSecondFragment f$0;

    public /* synthetic */ SignUpListUpdateCallback(SignUpSecondFragment signUpSecondFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = signUpSecondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                // A null list throws here, before the view model is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
                this.f$0.getSignUpViewModel().addressStates = list;
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "data");
                Dialog dialog = DialogHolder.dialog;
                // The shared DialogHolder.dialog is dismissed only while it is showing, and the
                // slot is then nulled. This makes SignUpStateCollector create a fresh Dialog on
                // the next load.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                SignUpSecondFragment signUpSecondFragment = this.f$0;
                signUpSecondFragment.getSignUpViewModel().townships = list2;
                androidx.viewbinding.ViewBinding viewBindingHolder = signUpSecondFragment.bindingHolder;
                // checkNotNull throws if the fragment's binding was released before the list
                // arrived.
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder);
                // The township layout is shown whenever a township list arrives, even an empty
                // one.
                ViewExtensionsKt.show(((LayoutBinding) viewBindingHolder).txtBoxTownship);
                return kotlin.Unit.INSTANCE;
        }
    }
}
