package app.click;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;

/** The reward detail's back button (ClickActionListener kind 3, moved out). */
public final class RewardDetailsBackListener implements View.OnClickListener {
    public final Object obj;

    public RewardDetailsBackListener(RewardDetailsFragment fragment) {
        this.obj = fragment;
    }

    @Override
    public final void onClick(View view) {
                NavController rewardDetailsController = Q1_2.l((RewardDetailsFragment) obj);
                if (!(rewardDetailsController instanceof NavHostController)) {
                    rewardDetailsController.popBackStack();
                    return;
                } else {
                    NavigationController.popBackStack((NavHostController) rewardDetailsController);
                    return;
                }
    }
}
