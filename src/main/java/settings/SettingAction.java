/*
 * A no-argument callback bound to a SettingFragment, with kind choosing the work. Kind 0 calls
 * logoutCustomerFromApp on the shared view model with "no" and false. Any other kind passes the
 * fragment's activity to d_2.r and skips that call when there is no activity. Both paths return
 * Unit.
 */
package settings;

import androidx.fragment.app.FragmentActivity;

import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.settings.SettingFragment;

public final class SettingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SettingFragment fragment;

    public SettingAction(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.getSharedViewModel().logoutCustomerFromApp("no", false);
                return kotlin.Unit.INSTANCE;
            default:
                FragmentActivity hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    com.bumptech.glide.d_2.r(hostActivity);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
