package app.dispatch;

import android.view.View;

import app.bundle.Bundles;
import app.navigation.BackStackDestination;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.GiftRewardSheetFragment;

import kotlin.Pair;

/**
 * Click handler for the gift reward sheet. Kind 0 only closes the sheet; any other kind first
 * posts the pass data back.
 */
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
                androidx.navigation.e_2 navController = Q1_2.l(giftRewardSheetFragment);
                // A BackStackDestination is popped through NavigationController.popBackStack; any
                // other controller calls s() itself.
                if (!(navController instanceof BackStackDestination)) {
                    navController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) navController);
                    return;
                }
            default:
                GiftRewardSheetFragment giftRewardSheetFragment2 = this.fragment;
                String requestKey = giftRewardSheetFragment2.getString(2132017631);
                // Uses a fixed request key from resources, so the listening screen must register
                // under that key. Reading navArgsLazy requires the sheet's nav args to be present.
                android.support.v4.media.session.a_2.l(giftRewardSheetFragment2, requestKey, Bundles.bundleOf(new Pair<>(giftRewardSheetFragment2.getString(2132017648), ((GiftRewardSheetFragmentArgs) giftRewardSheetFragment2.navArgsLazy.getValue()).giftRewardPassData)));
                androidx.navigation.e_2 navController2 = Q1_2.l(giftRewardSheetFragment2);
                if (!(navController2 instanceof BackStackDestination)) {
                    navController2.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) navController2);
                    return;
                }
        }
    }
}
