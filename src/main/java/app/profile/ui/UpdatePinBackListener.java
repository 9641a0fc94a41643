package app.profile.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.profile.UpdatePinFragment;

/** The change-PIN screen's back button (app.click.ClickActionListener kind 12, moved out). */
public final class UpdatePinBackListener implements View.OnClickListener {
    public final UpdatePinFragment fragment;

    public UpdatePinBackListener(UpdatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController updatePinController = NavHostFragment.findNavController(this.fragment);
        if (!(updatePinController instanceof NavHostController)) {
            updatePinController.popBackStack();
            return;
        } else {
            NavigationController.popBackStack((NavHostController) updatePinController);
            return;
        }
    }
}
