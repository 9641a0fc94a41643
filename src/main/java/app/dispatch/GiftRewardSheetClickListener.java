/*
 * Handles two click actions on the gift reward sheet, chosen by the kind given at construction.
 * Kind 0 just closes the sheet. Any other kind first publishes the sheet's GiftRewardPassData as a
 * fragment result and then closes the sheet. Both close the same way: a NavHostController goes
 * through NavigationController.popBackStack, and any other controller pops directly.
 */
package app.dispatch;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.GiftRewardSheetFragment;

import kotlin.Pair;

public final class GiftRewardSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final GiftRewardSheetFragment fragment;

    public GiftRewardSheetClickListener(GiftRewardSheetFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                GiftRewardSheetFragment giftRewardSheetFragment = this.fragment;
                NavController navController = Q1_2.l(giftRewardSheetFragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                    return;
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                    return;
                }
            default:
                GiftRewardSheetFragment giftRewardSheetFragment2 = this.fragment;
                String requestKey = giftRewardSheetFragment2.getString(2132017631);
                // The result is set before the pop. Both the request key and the Bundle key come
                // from string resources, so the listener must use the same two strings. The pass
                // data is read from the sheet's lazily loaded nav args.
                FragmentKt.setFragmentResult(giftRewardSheetFragment2, requestKey, BundleKt.bundleOf(new Pair<>(giftRewardSheetFragment2.getString(2132017648), ((GiftRewardSheetFragmentArgs) giftRewardSheetFragment2.navArgsLazy.getValue()).giftRewardPassData)));
                NavController navController2 = Q1_2.l(giftRewardSheetFragment2);
                if (!(navController2 instanceof NavHostController)) {
                    navController2.popBackStack();
                    return;
                } else {
                    NavigationController.popBackStack((NavHostController) navController2);
                    return;
                }
        }
    }
}
