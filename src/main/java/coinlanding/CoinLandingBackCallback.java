package coinlanding;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlelio.customer.feature.coinlanding.CoinLandingFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

/** Back on the coin landing screen (kind 8 of the merged app.dispatch.FragmentBackCallback, moved out). */
public final class CoinLandingBackCallback extends OnBackPressedCallback {
    public final CoinLandingFragment target;

    public CoinLandingBackCallback(CoinLandingFragment target) {
        super(true);
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        CoinLandingFragment coinLandingFragment = this.target;
        // This is the reverse of case 0. With "coin_landing_screen" the destination
        // reloads, and any other screenType pops.
        if (coinLandingFragment.getArgs().screenType.equals("coin_landing_screen")) {
            DeepLinkingKt.reloadCurrentDestination(NavHostFragment.findNavController(coinLandingFragment));
            return;
        }
        NavController navController7 = NavHostFragment.findNavController(coinLandingFragment);
        if (!(navController7 instanceof NavHostController)) {
            navController7.popBackStack();
            return;
        } else {
            NavigationController.popBackStack((NavHostController) navController7);
            return;
        }
    }
}
