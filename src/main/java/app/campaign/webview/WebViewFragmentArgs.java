package app.campaign.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;

/**
 * Navigation arguments of the popular web view, as PopularWebViewNavDirections puts them: web_url
 * (the page), show_coin_flip (keep the coin loading until the page says it has finished),
 * gift_receiver and raffle_redeem (fetch the raffle tickets again). Missing keys give "", false,
 * null and false.
 */
public final class WebViewFragmentArgs implements NavArgs {
    public final String url;
    public final boolean isRecentlyVisit;
    public final GiftReceiverVO giftReceiverVO;
    public final boolean doRefresh;

    public WebViewFragmentArgs(String url, boolean isRecentlyVisit, GiftReceiverVO giftReceiverVO, boolean doRefresh) {
        this.url = url;
        this.isRecentlyVisit = isRecentlyVisit;
        this.giftReceiverVO = giftReceiverVO;
        this.doRefresh = doRefresh;
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        String url = bundle.containsKey("web_url") ? bundle.getString("web_url") : "";
        return new WebViewFragmentArgs(url == null ? "" : url, bundle.getBoolean("show_coin_flip"),
                (GiftReceiverVO) bundle.getParcelable("gift_receiver"), bundle.getBoolean("raffle_redeem"));
    }
}
