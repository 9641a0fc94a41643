package app.checkpin;

import T1.v_2;

import android.view.View;

import androidx.navigation.e_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.general.CheckPinAttemptLockedFragment;

public final class CheckPinLockedClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckPinAttemptLockedFragment fragment;

    public CheckPinLockedClickListener(CheckPinAttemptLockedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 sends v_2 instances through the New Relic NavigationController.popBackStack
        // wrapper and calls s() directly on anything else. Kind 1 passes a fixed number string.
        // Every other kind moves to one fixed destination id.
        switch (this.kind) {
            case 0:
                e_2 navController = Q1_2.l(this.fragment);
                if (!(navController instanceof v_2)) {
                    navController.s();
                } else {
                    NavigationController.popBackStack((v_2)navController);
                }
                break;
            case 1:
                d_2.s(this.fragment.b0(), "+15555550100");
                break;
            default:
                e_2 controller = Q1_2.l(this.fragment);
                controller.n(2131362328, null, null);
                break;
        }
    }
}
