package common;

import android.webkit.WebSettings;

import app.di.VerifiedQrAction;
import app.di.PerxCampaignWebViewNavDirections;
import app.di.PopularWebViewNavDirections;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import app.touch.TouchBlocker;

import com.garlelio.customer.advanced_webview.customview.RoboWebView;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The web views' helpers, moved out of app.support2.AppHelpers (the minifier's merged holder):
 * web view set-up, campaign type from a link, and the analytics and reward-QR payloads the pages
 * send.
 */
public final class WebViewHelpers {
    private WebViewHelpers() {
    }

    public static final void configureWebView(RoboWebView $this$configureWebView) {
        Intrinsics.checkNotNullParameter($this$configureWebView, "<this>");
        WebSettings settings = $this$configureWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setEnableSmoothTransition(true);
        // 2 is View.LAYER_TYPE_HARDWARE.
        $this$configureWebView.setLayerType(2, null);
        $this$configureWebView.setGeolocationEnabled(true);
        // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY.
        $this$configureWebView.setScrollBarStyle(33554432);
        $this$configureWebView.setLayerType(2, null);
        // 130 is View.FOCUS_DOWN.
        $this$configureWebView.requestFocus(130);
        $this$configureWebView.setOnTouchListener(new TouchBlocker(2));
    }


    public static final String classifySubLink(String subLink) {
        Intrinsics.checkNotNullParameter(subLink, "subLink");
        // The first match wins, so "stamp-quiz" gives "stamp". Matching ignores case.
        // "campaign-welcome" maps to "game", and no match gives null.
        return StringsKt.contains(subLink, "stamp", true) ? "stamp" : (StringsKt.contains(subLink, "quiz", true) ? "quiz" : (StringsKt.contains(subLink, "survey", true) ? "survey" : (StringsKt.contains(subLink, "progress", true) ? "progress" : (StringsKt.contains(subLink, "campaign-welcome", true) ? "game" : null))));
    }


    /**
     * Returns the event name and a map of the optional fields that are present. A missing
     * "event_name" throws inside the try, and any exception is reported and yields null.
     */
    public static final Pair<String, Map<String, String>> parseEventPayload(String $this$parseEventPayload) {
        Intrinsics.checkNotNullParameter($this$parseEventPayload, "<this>");
        try {
            JSONObject json = new JSONObject($this$parseEventPayload);
            String str1 = json.getString("event_name");
            String str2 = json.optString("brand_id");
            String str3 = json.optString("luckydraw_id");
            String str4 = json.optString("merchant_id");
            String str5 = json.optString("voucher_id");
            String str6 = json.optString("reward_id");
            String str7 = json.optString("campaign_id");
            String str8 = json.optString("campaign_type");
            String str9 = json.optString("game_campaign_type");
            String str10 = json.optString("coin_amount");
            String str11 = json.optString("membership_id");
            String str12 = json.optString("previous_source");
            String str13 = json.optString("merchant_user_id");
            String str14 = json.optString("reward_type");
            String str15 = json.optString("voucher_type");
            String str16 = json.optString("redemption_type");
            // optString returns "" for an absent key, so only non-empty values are stored.
            // LinkedHashMap keeps keys in the order listed here.
            Map<String, String> map = new LinkedHashMap<String, String>();
            Intrinsics.checkNotNull(str2);
            if (str2.length() > 0) {
                map.put("brand_id", str2);
            }
            Intrinsics.checkNotNull(str3);
            if (str3.length() > 0) {
                map.put("luckydraw_id", str3);
            }
            Intrinsics.checkNotNull(str4);
            if (str4.length() > 0) {
                map.put("merchant_id", str4);
            }
            Intrinsics.checkNotNull(str5);
            if (str5.length() > 0) {
                map.put("voucher_id", str5);
            }
            Intrinsics.checkNotNull(str6);
            if (str6.length() > 0) {
                map.put("reward_id", str6);
            }
            Intrinsics.checkNotNull(str7);
            if (str7.length() > 0) {
                map.put("campaign_id", str7);
            }
            Intrinsics.checkNotNull(str8);
            if (str8.length() > 0) {
                map.put("campaign_type", str8);
            }
            Intrinsics.checkNotNull(str9);
            if (str9.length() > 0) {
                map.put("game_campaign_type", str9);
            }
            Intrinsics.checkNotNull(str10);
            if (str10.length() > 0) {
                map.put("coin_amount", str10);
            }
            Intrinsics.checkNotNull(str11);
            if (str11.length() > 0) {
                map.put("membership_id", str11);
            }
            Intrinsics.checkNotNull(str12);
            if (str12.length() > 0) {
                map.put("previous_source", str12);
            }
            Intrinsics.checkNotNull(str13);
            if (str13.length() > 0) {
                map.put("merchant_user_id", str13);
            }
            Intrinsics.checkNotNull(str14);
            if (str14.length() > 0) {
                map.put("reward_type", str14);
            }
            Intrinsics.checkNotNull(str15);
            if (str15.length() > 0) {
                map.put("voucher_type", str15);
            }
            Intrinsics.checkNotNull(str16);
            if (str16.length() > 0) {
                map.put("redemption_type", str16);
            }
            return new Pair(str1, map);
        } catch (Exception exception) {
            Timber.Forest.e(exception);
            return null;
        }
    }


    /**
     * A missing "id" becomes "0". A voucher or reward id that is absent or not numeric becomes 0L.
     * Any failure, including the checked JSONException, is rethrown unchecked.
     */
    public static final RedeemQrVO parseRedeemQr(String $this$parseRedeemQr) {
        try {
            Intrinsics.checkNotNullParameter($this$parseRedeemQr, "<this>");
            JSONObject jsonForPase = new JSONObject($this$parseRedeemQr);
            LogInstrumentation.d("jsonForPase", String.valueOf(jsonForPase));
            int id = jsonForPase.optInt("id");
            String identifier = jsonForPase.optString("identifier");
            String voucherId = jsonForPase.optString("voucherId");
            String reward_name = jsonForPase.optString("reward_name");
            String reward_id = jsonForPase.optString("reward_id");
            String merchant_id = jsonForPase.optString("merchant_id");
            String redeem_voucher_type = jsonForPase.optString("redeem_voucher_type");
            String redeem_voucher_code = jsonForPase.optString("redeem_voucher_code");
            String next_page = jsonForPase.optString("next_page");
            String str1 = String.valueOf(id);
            Intrinsics.checkNotNull(identifier);
            Long parsedVoucherId;
            long voucherIdValue;
            if (voucherId != null && (parsedVoucherId = StringsKt.toLongOrNull(voucherId)) != null) {
                voucherIdValue = parsedVoucherId;
            } else {
                voucherIdValue = 0L;
            }
            Long parsedRewardId;
            long rewardIdValue;
            if (reward_id != null && (parsedRewardId = StringsKt.toLongOrNull(reward_id)) != null) {
                rewardIdValue = parsedRewardId;
            } else {
                rewardIdValue = 0L;
            }
            Intrinsics.checkNotNull(reward_name);
            Intrinsics.checkNotNull(redeem_voucher_type);
            // The match is case-insensitive via ROOT lowercasing, so "Dynamic_QR" gives QR. An
            // absent type ("") gives VOUCHER.
            String redeemType = redeem_voucher_type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(redeemType, "toLowerCase(...)");
            VoucherType voucherType = StringsKt.contains(redeemType, "qr", false) ? VoucherType.QR : VoucherType.VOUCHER;
            return new RedeemQrVO(str1, identifier, voucherIdValue, rewardIdValue, reward_name, merchant_id, voucherType, redeem_voucher_code, next_page);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Bit 0x4 forces QR, bit 0x8 clears the code, and bit 0x10 clears the next page.
     */
    public static VerifiedQrAction newVoucherRequest(RedeemQrVO redeemQrVO, VoucherType voucherType, String redeemVoucherCode, String nextPage, int flags) {
        VoucherType voucherType2 = voucherType;
        voucherType2 = ((flags & 0x4) != 0) ? VoucherType.QR : voucherType2;
        redeemVoucherCode = ((flags & 0x8) != 0) ? null : redeemVoucherCode;
        nextPage = ((flags & 0x10) != 0) ? null : nextPage;
        Intrinsics.checkNotNullParameter(voucherType2, "voucherType");
        return new VerifiedQrAction(redeemQrVO, null, voucherType2, redeemVoucherCode, nextPage);
    }
    public static PerxCampaignWebViewNavDirections newAmountRequest(int n, long l, String string) {
        l = ((n & 0x2) != 0) ? 0L : l;
        return new PerxCampaignWebViewNavDirections(string, null, null, null, l);
    }

    public static PopularWebViewNavDirections newGiftWebParams(String webUrl, boolean useCoinFlip, GiftReceiverVO giftReceiverVO, boolean raffleRedeem, int flags) {
        giftReceiverVO = ((flags & 0x4) != 0) ? null : giftReceiverVO;
        raffleRedeem = ((flags & 0x8) != 0) ? false : raffleRedeem;
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        return new PopularWebViewNavDirections(webUrl, useCoinFlip, giftReceiverVO, raffleRedeem);
    }
}
