/*
 * Handles two buttons on the mobile-number search screen, chosen by kind. If the screen was opened
 * from the coin landing screen, kind 0 navigates by action id and passes a screen marker.
 * Otherwise kind 0 reloads the current destination. Any other kind opens the scanner, passing on
 * the gift type and pass data from this screen's nav args.
 */
package app.dispatch;

import android.view.View;

import androidx.core.os.BundleKt;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import kotlin.Pair;

public final class GiftSearchMobileNumberClickListener implements View.OnClickListener {
    public final int kind;
    public final GiftSearchMobileNumberFragment fragment;

    public GiftSearchMobileNumberClickListener(GiftSearchMobileNumberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                GiftSearchMobileNumberFragment giftSearchMobileNumberFragment = this.fragment;
                if (giftSearchMobileNumberFragment.getNavArgs().screenType.equals("coin_landing_screen")) {
                    // The Bundle key comes from a string resource, and the value
                    // "coin_landing_screen" is passed through unchanged.
                    Q1_2.l(giftSearchMobileNumberFragment).navigate(2131361943, BundleKt.bundleOf(new Pair<>(giftSearchMobileNumberFragment.getString(2132017702), "coin_landing_screen")), null);
                    return;
                } else {
                    DeepLinkingKt.reloadCurrentDestination(Q1_2.l(giftSearchMobileNumberFragment));
                    return;
                }
            default:
                GiftSearchMobileNumberFragment giftSearchMobileNumberFragment2 = this.fragment;
                androidx.navigation.NavController navController = Q1_2.l(giftSearchMobileNumberFragment2);
                String giftType = giftSearchMobileNumberFragment2.getNavArgs().giftType;
                GiftRewardPassData giftRewardPassData = giftSearchMobileNumberFragment2.getNavArgs().giftRewardPassData;
                // The pass data may be null here. The screen type is fixed to "screen", the same
                // default that GiftRewardConfirmFragmentArgs uses.
                navController.navigate(new ActionGiftSearchToScanner(giftRewardPassData, giftType, "screen"));
                return;
        }
    }
}
