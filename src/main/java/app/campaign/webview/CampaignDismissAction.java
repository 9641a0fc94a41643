/*
 * Callback with no arguments for the campaign web-view fragment, branching on the int given at
 * construction. Variant 0 makes the binding's loading view visible. Every other value pops the
 * navigation back stack, going through NavigationController's static popBackStack when the
 * controller is a NavHostController. Each branch returns Unit.INSTANCE, which Function0 needs as
 * its Object result.
 */
package app.campaign.webview;

import androidx.navigation.NavHostController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                ViewExtensionsKt.show(this.fragment.getBinding().loadingView);
                return Unit.INSTANCE;
            default: {
                // CampaignUpdateCallback passes variant 1 of this class along with an error
                // message, so that error path ends in this pop.
                androidx.navigation.NavController navController = Q1_2.l(this.fragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
