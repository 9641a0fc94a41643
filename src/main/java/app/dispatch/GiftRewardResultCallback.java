package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.actions.FragmentDialogAction;
import app.binding.LayoutBinding;
import app.biometric.BiometricSignUpParams;
import app.bundle.Bundles;
import app.compat.BundleCompatReader;
import app.data.AuthNetworkDataSourceImpl;
import app.functions.FlowContinuation;
import app.navigation.BackStackDestination;
import app.platform.SdkChecks;
import app.runtime.Unit;
import app.text.StringParsing;
import app.ui2.AlertDialogConfig;
import app.viewbinding.ViewBindingHolder;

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

import v4.LogTree;

/**
 * Fragment-result callback shared by several screens. kind picks the branch, and fragment must be
 * the screen type that branch casts to, or invoke throws ClassCastException.
 */
public final class GiftRewardResultCallback implements FlowContinuation {
    // Selects which fragment result this callback handles.
    public final int kind;
    public final Fragment fragment;

    public GiftRewardResultCallback(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // app.functions.FlowContinuation
    public final Object invoke(Object obj, Object obj2) {
        // obj is never read; obj2 carries the payload, a Bundle for kinds 0 to 3 and a
        // StateTownship for any other kind. Every branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj2;
                Serializable item;
                // On legacy SDKs the untyped getSerializable is used and the type is checked by
                // hand, so a value of another type under "item" counts as absent instead of
                // throwing.
                if (SdkChecks.isLegacySdk()) {
                    Serializable serializable = bundle.getSerializable("item");
                    item = serializable instanceof String ? serializable : null;
                } else {
                    item = BundleCompatReader.getStringItem(bundle);
                }
                String message = (String) item;
                // No dialog is shown when the result carries no string message.
                if (message != null) {
                    Fragment confirmFragment = (GiftRewardConfirmFragment) this.fragment;
                    Context context = confirmFragment.requireContext();
                    String title = confirmFragment.getString(2132017196);
                    com.bumptech.glide.c_2.y(context, new AlertDialogConfig(message, title, Boolean.TRUE, false, 4), new FragmentDialogAction(confirmFragment, 3));
                }
                return Unit.INSTANCE;
            case 1:
                Bundle bundle2 = (Bundle) obj2;
                Serializable item2;
                if (SdkChecks.isLegacySdk()) {
                    Serializable serializable2 = bundle2.getSerializable("item");
                    item2 = serializable2 instanceof CheckPinResult ? serializable2 : null;
                } else {
                    item2 = BundleCompatReader.getCheckPinResultItem(bundle2);
                }
                // Only the presence of a PIN check result matters here; its contents are not read.
                if ((CheckPinResult) item2 != null) {
                    SettingFragment settingFragment = (SettingFragment) this.fragment;
                    // Acts as a toggle: biometrics that are on get disabled, otherwise they are
                    // enabled with the current sign-up params and the fragment's listener.
                    if (AuthNetworkDataSourceImpl.isEnabled(settingFragment.biometricEnabled)) {
                        settingFragment.getNexBiometric().disable();
                    } else {
                        settingFragment.getNexBiometric().enable((BiometricSignUpParams) settingFragment.biometricSignUpParams.getValue(), settingFragment.resultListener);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Bundle bundle3 = (Bundle) obj2;
                Serializable item3;
                if (SdkChecks.isLegacySdk()) {
                    Serializable serializable3 = bundle3.getSerializable("item");
                    item3 = !(serializable3 instanceof StateTownship) ? null : serializable3;
                } else {
                    item3 = BundleCompatReader.getStateTownshipItem(bundle3);
                }
                StateTownship stateTownship = (StateTownship) item3;
                ViewBindingHolder binding = ((SignUpSecondFragment) this.fragment).binding;
                // Fails fast with NullPointerException if the binding is already gone, instead of
                // failing on the field access.
                Objects.requireNonNull(binding);
                TextView editText = ((LayoutBinding) binding).townshipInputLayout.getEditText();
                if (editText != null) {
                    // A null township clears the field rather than keeping the previous text.
                    editText.setText(stateTownship != null ? stateTownship.name : null);
                }
                return Unit.INSTANCE;
            case 3:
                Bundle bundle4 = (Bundle) obj2;
                Serializable item4;
                if (SdkChecks.isLegacySdk()) {
                    Serializable serializable4 = bundle4.getSerializable("item");
                    item4 = !(serializable4 instanceof String) ? null : serializable4;
                } else {
                    item4 = BundleCompatReader.getStringItem(bundle4);
                }
                String itemValue = (String) item4;
                PopularWebViewFragment webViewFragment = (PopularWebViewFragment) this.fragment;
                String url = webViewFragment.getWebView().getUrl();
                if (url != null) {
                    url = B1_2.o(url);
                }
                String str = url;
                Object[] logArgs = new Object[0];
                LogTree.log(logArgs);
                // Locale.ENGLISH keeps %d as ASCII digits whatever the device locale, so id 42 is
                // always written as "42".
                Locale locale = Locale.ENGLISH;
                int i = 0;
                Integer campaignId;
                // Campaign id falls back to 0 when the URL is null or its converted form does not
                // parse as an int.
                if (str != null && (campaignId = StringParsing.toIntOrNull(str)) != null) {
                    i = campaignId;
                }
                String format = String.format(locale, "https://web.example/campaigns/%d?ticket=true", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                webViewFragment.getWebView().loadUrl(DeepLinkingKt.appendLanguageParam(format, ((LanguageViewModel) webViewFragment.mainViewModelLazy.getValue()).preferences.getLanguage()));
                return Unit.INSTANCE;
            default:
                // Default kind: the chosen township arrives directly, is posted back to the
                // requester and the sheet is closed.
                StateTownship selectedTownship = (StateTownship) obj2;
                AddressBottomSheetFragment addressFragment = (AddressBottomSheetFragment) this.fragment;
                // The request key comes from nav args, so the caller decides which listener
                // receives the township.
                String requestKey = addressFragment.getNavArgs().passData.requestKey;
                String resultKey = addressFragment.getString(2132017648);
                android.support.v4.media.session.a_2.l(addressFragment, requestKey, Bundles.bundleOf(new Pair<>(resultKey, selectedTownship)));
                androidx.navigation.e_2 navController = Q1_2.l(addressFragment);
                // A BackStackDestination is popped through NavigationController.popBackStack; any
                // other controller calls s() itself.
                if (!(navController instanceof BackStackDestination)) {
                    navController.s();
                } else {
                    NavigationController.popBackStack((BackStackDestination) navController);
                }
                return Unit.INSTANCE;
        }
    }
}
