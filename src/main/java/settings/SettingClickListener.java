/*
 * Handles a click on the settings screen for one action number fixed at construction. Most actions
 * navigate with the fragment's NavController, either to a web-view destination with a fixed page
 * address or to a destination id. Actions 3 and 4 instead pass an initializer to c_2.u. Action 5
 * chooses between calling unLink and navigating, and action 8 builds its directions from the
 * stored customer's phone.
 */
package settings;

import android.content.Context;
import android.net.Uri;
import android.view.View;


import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.settings.SettingFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.customer.model2.Customer;

import app.di.PopularWebViewNavDirections;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Not range-checked. Any value outside 0 to 11 reaches the default branch.
     */
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The second argument is false for every web page here except the history page in
                // action 9, which passes true.
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/setting/privacy-policy", false, null, false));
                break;
            case 1:
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/setting/tac", false, null, false));
                break;
            case 2:
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/setting/about", false, null, false));
                break;
            case 3:
                // The logout callback is only wrapped here and handed to the confirmation. Nothing
                // logs out within this click.
                SettingFragment settingFragment = this.fragment;
                Context context = settingFragment.requireContext();
                // SettingAction kind 0 is the variant whose invoke calls logoutCustomerFromApp.
                SettingAction logoutAction = new SettingAction(settingFragment, 0);
                com.bumptech.glide.c_2.u(context, new LogoutConfirmDialogInitializer(context, logoutAction));
                break;
            case 4:
                SettingFragment host = this.fragment;
                com.bumptech.glide.c_2.u(host.requireContext(), new LanguagePickerInitializer(host));
                break;
            case 5:
                SettingFragment settingFragment2 = this.fragment;
                // If biometrics are enabled, the click unlinks them. If not, it navigates to a
                // destination instead (the PIN check, whose result enables them). A null biometricEnabled is passed to isTrue unchanged.
                if (Boolean.TRUE.equals(settingFragment2.biometricEnabled)) {
                    settingFragment2.getNexBiometric().unLink();
                    break;
                } else {
                    Q1_2.l(settingFragment2).navigate(2131362155, null, null);
                    break;
                }
            case 6:
                Q1_2.l(this.fragment).navigate(2131362625, null, null);
                break;
            case 7:
                Q1_2.l(this.fragment).navigate(new ActionOnlyNavDirections(2131361991));
                break;
            case 8:
                SettingFragment settingFragment3 = this.fragment;
                NavController navController = Q1_2.l(settingFragment3);
                Customer customer = settingFragment3.userInfo;
                String phone = customer != null ? customer.phone : null;
                // A missing customer or a null phone becomes an empty string, so
                // ApplicationComponent never receives null here.
                com.bumptech.glide.d_2.q(navController, new ApplicationComponent(phone == null ? "" : phone));
                break;
            case 9:
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/my-history/transactions", true, null, false));
                break;
            case 10:
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/setting/faq", false, null, false));
                break;
            case 11:
                Q1_2.l(this.fragment).navigate(new PopularWebViewNavDirections("https://webview.example/setting/contact-us", false, null, false));
                break;
            default:
                // Unlike the other pages, this one navigates by a parsed URI rather than by a
                // directions object.
                Q1_2.l(this.fragment).navigate(Uri.parse("https://test.example/tutorials"));
                break;
        }
    }
}
