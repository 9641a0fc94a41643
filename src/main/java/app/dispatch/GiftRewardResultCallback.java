/*
 * Handles fragment results for several screens from one Function2, choosing the work by the kind
 * given at construction and casting the stored fragment to the screen that kind belongs to. Every
 * handled kind reads the result Bundle's "item" entry, either untyped with an instanceof filter or
 * through BundleCompatReader, as ChoiceSupport.useUntypedSerializable decides. Kind 0 passes a
 * received message to c_2.y for the confirm screen. Kind 2 writes a picked township's name into
 * the sign-up form. Kind 3 reloads the web view on a campaign page built from its current URL. The
 * first argument is not read.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.actions.FragmentDialogAction;
import app.binding.LayoutBinding;
import app.compat.BundleCompatReader;
import kotlin.jvm.functions.Function2;
import choices.ChoiceSupport;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.ui2.AlertDialogConfig;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.domain.feature.general.model.CheckPinResult;
import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.feature.bottomsheet.AddressBottomSheetFragment;
import com.garlelio.customer.feature.gift.GiftRewardConfirmFragment;
import com.garlelio.customer.feature.settings.SettingFragment;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.feature.webview.PopularWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import logging.Logger2;

public final class GiftRewardResultCallback implements Function2<Object, Object, Unit> {
    // Selects which fragment result this callback handles.
    public final int kind;
    /**
     * The field is declared as a plain Fragment and each case casts it, so pairing a kind with a
     * different screen throws ClassCastException.
     */
    public final Fragment fragment;

    public GiftRewardResultCallback(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // app.functions.FlowContinuation
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj2;
                Serializable item;
                if (ChoiceSupport.useUntypedSerializable()) {
                    Serializable serializable = bundle.getSerializable("item");
                    // Anything under "item" that is not a String, including a missing entry,
                    // becomes null, and then nothing is passed on.
                    item = serializable instanceof String ? serializable : null;
                } else {
                    item = BundleCompatReader.getStringItem(bundle);
                }
                String message = (String) item;
                if (message != null) {
                    Fragment confirmFragment = (GiftRewardConfirmFragment) this.fragment;
                    Context context = confirmFragment.requireContext();
                    String title = confirmFragment.getString(2132017196);
                    com.bumptech.glide.c_2.y(context, new AlertDialogConfig(message, title, Boolean.TRUE, false, 4), new FragmentDialogAction(confirmFragment, 3));
                }
                return Unit.INSTANCE;
            case 2:
                Bundle bundle3 = (Bundle) obj2;
                Serializable item3;
                if (ChoiceSupport.useUntypedSerializable()) {
                    Serializable serializable3 = bundle3.getSerializable("item");
                    item3 = !(serializable3 instanceof StateTownship) ? null : serializable3;
                } else {
                    item3 = BundleCompatReader.getStateTownshipItem(bundle3);
                }
                StateTownship stateTownship = (StateTownship) item3;
                ViewBinding binding = ((SignUpSecondFragment) this.fragment).bindingHolder;
                // This throws NullPointerException if the binding holder is null, so the result
                // must arrive while the sign-up view is bound.
                Objects.requireNonNull(binding);
                TextView editText = ((LayoutBinding) binding).townshipInputLayout.getEditText();
                if (editText != null) {
                    // A null township sets null text, which clears the field instead of leaving
                    // the old choice in place.
                    editText.setText(stateTownship != null ? stateTownship.getName() : null);
                }
                return Unit.INSTANCE;
            case 3:
                Bundle bundle4 = (Bundle) obj2;
                Serializable item4;
                if (ChoiceSupport.useUntypedSerializable()) {
                    Serializable serializable4 = bundle4.getSerializable("item");
                    item4 = !(serializable4 instanceof String) ? null : serializable4;
                } else {
                    item4 = BundleCompatReader.getStringItem(bundle4);
                }
                String itemValue = (String) item4;
                PopularWebViewFragment webViewFragment = (PopularWebViewFragment) this.fragment;
                String url = webViewFragment.getWebView().getUrl();
                if (url != null) {
                    // The current URL is passed through B1_2.o before it is parsed as a campaign
                    // id.
                    url = B1_2.o(url);
                }
                String str = url;
                Object[] logArgs = new Object[0];
                Logger2.log(logArgs);
                Locale locale = Locale.ENGLISH;
                int i = 0;
                Integer campaignId;
                // The id defaults to 0 and is replaced only when the string parses as an int: "42"
                // gives campaign 42, while null or "abc" leaves 0.
                if (str != null && (campaignId = StringsKt.toIntOrNull(str)) != null) {
                    i = campaignId;
                }
                // Locale.ENGLISH keeps %d in ASCII digits whatever the device locale is, so the id
                // in the URL stays numeric.
                String format = String.format(locale, "https://web.example/campaigns/%d?ticket=true", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                // The stored language preference is appended to the URL before the web view loads
                // it.
                webViewFragment.getWebView().loadUrl(DeepLinkingKt.appendLanguageParam(format, webViewFragment.getMainViewModel().getPreferences().getLanguage()));
                return Unit.INSTANCE;
        }
        // Kind 1 (the settings screen's PIN check) and the default kind (a township picked in the
        // address sheet) stand in settings.CheckPinResultCallback and app.sheets.AddressPickedCallback.
        return Unit.INSTANCE;
    }
}
