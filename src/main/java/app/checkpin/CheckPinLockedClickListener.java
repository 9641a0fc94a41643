/*
 * Handles clicks for CheckPinAttemptLockedFragment, and kind chooses between three actions:
 * popping the back stack, passing a fixed number string to ContactExtensionsKt.call, or navigating
 * to a fixed destination id.
 */
package app.checkpin;

import androidx.navigation.NavHostController;

import android.view.View;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;

import com.garlelio.customer.appbase.extensions.ContactExtensionsKt;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.general.CheckPinAttemptLockedFragment;

public final class CheckPinLockedClickListener implements View.OnClickListener {
    /**
     * Set once for each listener, and any value other than 0 or 1 takes the navigation branch.
     */
    public final int kind;
    public final CheckPinAttemptLockedFragment fragment;

    public CheckPinLockedClickListener(CheckPinAttemptLockedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 sends NavHostController instances through the New Relic NavigationController.popBackStack
        // wrapper and calls popBackStack() directly on anything else. Kind 1 passes a fixed number string.
        // Every other kind moves to one fixed destination id.
        switch (this.kind) {
            case 0:
                NavController navController = Q1_2.l(this.fragment);
                // The type check comes before the cast, so only NavHostController instances reach
                // the wrapper and the cast cannot fail.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController)navController);
                }
                break;
            case 1:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                ContactExtensionsKt.call(this.fragment.requireContext(), "+15555550100");
                break;
            default:
                NavController controller = Q1_2.l(this.fragment);
                // Passes null arguments and null navigation options.
                controller.navigate(2131362328, null, null);
                break;
        }
    }
}
