package app.campaign.webview;

import T1.v_2;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * variant 0 shows the loader. Any other value pops this screen in the same way as
 * CampaignClickListener variant 0. CampaignUpdateCallback passes variant 1 as its dialog callback.
 */
public final /* synthetic */ class CampaignDismissAction implements Function0 {
    public final int variant;
    public final PerxCampaignWebViewFragment fragment;

    public CampaignDismissAction(PerxCampaignWebViewFragment perxCampaignWebViewFragment, int i) {
        this.variant = i;
        this.fragment = perxCampaignWebViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both branches return Unit because this is a Function0 whose result callers do
                // not use.
                PerxCampaignWebViewFragment.getBinding(this.fragment).loader.show();
                return Unit.INSTANCE;
            default: {
                androidx.navigation.NavController navController = Q1_2.l(this.fragment);
                if (!(navController instanceof v_2)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((v_2) navController);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
