/*
 * Bundles the arguments for one navigation action to a web view: a URL, two flags and an optional
 * gift receiver are fixed at construction. getArguments() writes them into a Bundle, and
 * getActionId() pairs them with a fixed action id. equals, hashCode and toString cover all four
 * fields.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class PopularWebViewNavDirections implements NavDirections {
    public final GiftReceiverVO giftReceiver;
    public final boolean raffleRedeem;
    public final boolean showCoinFlip;
    public final String webUrl;

    public PopularWebViewNavDirections(String webUrl, boolean showCoinFlip, GiftReceiverVO giftReceiverVO, boolean raffleRedeem) {
        this.webUrl = webUrl;
        this.showCoinFlip = showCoinFlip;
        this.giftReceiver = giftReceiverVO;
        this.raffleRedeem = raffleRedeem;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", this.webUrl);
        bundle.putBoolean("show_coin_flip", this.showCoinFlip);
        // The class check always gives the same answer, so the receiver goes in as Parcelable,
        // else as Serializable, else gift_receiver is skipped; raffle_redeem is written after it
        // either way.
        if (Parcelable.class.isAssignableFrom(GiftReceiverVO.class)) {
            bundle.putParcelable("gift_receiver", this.giftReceiver);
        } else if (Serializable.class.isAssignableFrom(GiftReceiverVO.class)) {
            bundle.putSerializable("gift_receiver", (Serializable) (Object) this.giftReceiver);
        }
        bundle.putBoolean("raffle_redeem", this.raffleRedeem);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that NavController pairs with the Bundle above.
        return 2131361953;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularWebViewNavDirections)) {
            return false;
        }
        PopularWebViewNavDirections popularWebViewNavDirections = (PopularWebViewNavDirections) obj;
        // Strings and the receiver are compared with Objects.equals, so null matches null; the
        // flags are compared by value.
        if (!Objects.equals(this.webUrl, popularWebViewNavDirections.webUrl) || this.showCoinFlip != popularWebViewNavDirections.showCoinFlip || !Objects.equals(this.giftReceiver, popularWebViewNavDirections.giftReceiver) || this.raffleRedeem != popularWebViewNavDirections.raffleRedeem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; webUrl must
        // be non-null here, while giftReceiver may be null. For webUrl "a" (hash 97), showCoinFlip
        // true, no receiver and raffleRedeem false: (97*31+1231)*31=131378, 131378*31=4072718,
        // plus 1237 gives 4073955.
        int hashCode = ((this.webUrl.hashCode() * 31) + (this.showCoinFlip ? 1231 : 1237)) * 31;
        GiftReceiverVO giftReceiverVO = this.giftReceiver;
        return ((hashCode + (giftReceiverVO == null ? 0 : giftReceiverVO.hashCode())) * 31) + (this.raffleRedeem ? 1231 : 1237);
    }

    public final String toString() {
        return "ActionGlobalPopularWebViewFragment(webUrl=" + this.webUrl + ", showCoinFlip=" + this.showCoinFlip + ", giftReceiver=" + this.giftReceiver + ", raffleRedeem=" + this.raffleRedeem + ")";
    }
}
