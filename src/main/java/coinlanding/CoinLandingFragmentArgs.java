package coinlanding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the coin landing screen: screen_type ("coin_landing_screen" when the gift
 * search sends the user back to it). A missing key gives "".
 */
public final class CoinLandingFragmentArgs implements NavArgs {
    public final String screenType;

    public CoinLandingFragmentArgs(String screenType) {
        this.screenType = screenType;
    }

    public static CoinLandingFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CoinLandingFragmentArgs.class.getClassLoader());
        String screenType = bundle.containsKey("screen_type") ? bundle.getString("screen_type") : "";
        return new CoinLandingFragmentArgs(screenType == null ? "" : screenType);
    }
}
