/*
 * Handles clicks for AccountBannedFragment, and kind picks the action: 0 passes a string resource
 * to ContactExtensionsKt.call, 1 passes another string resource to ContactExtensionsKt.email, and
 * any other value navigates to a fixed destination id.
 */
package app.checkpin;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;

import com.garlelio.customer.appbase.extensions.ContactExtensionsKt;
import com.garlelio.customer.feature.general.AccountBannedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBannedClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never range-checked, so every value other than 0 and 1 takes
     * the navigation branch in onClick.
     */
    public final int kind;
    public final AccountBannedFragment fragment;

    public AccountBannedClickListener(AccountBannedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment host = this.fragment;
                Context context = host.requireContext();
                String string = host.getString(2132017918);
                // Throws if getString returned null, so the contact helper never receives null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ContactExtensionsKt.call(context, string);
                break;
            case 1:
                Fragment host2 = this.fragment;
                Context context2 = host2.requireContext();
                String string1 = host2.getString(2132017916);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                ContactExtensionsKt.email(context2, string1);
                break;
            default:
                // Navigates with null arguments and null options on the NavController that Q1_2.l
                // returns for the fragment.
                NavController navController = Q1_2.l(this.fragment);
                navController.navigate(2131361918, null, null);
                break;
        }
    }
}
