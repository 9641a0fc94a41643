package app.checkpin;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.b_2;
import androidx.navigation.e_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.general.AccountBannedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBannedClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountBannedFragment fragment;

    /**
     * kind picks the click action. Any value other than 0 or 1 takes the default branch.
     */
    public AccountBannedClickListener(AccountBannedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 each load a different string resource and pass it with the context to a
        // different helper. The default branch moves to one fixed destination id with no
        // arguments.
        switch (this.kind) {
            case 0:
                b_2 host = this.fragment;
                Context context = host.b0();
                String string = host.x(2132017918);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                d_2.s(context, string);
                break;
            case 1:
                b_2 host2 = this.fragment;
                Context context2 = host2.b0();
                String string1 = host2.x(2132017916);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                d_2.t(context2, string1);
                break;
            default:
                e_2 navController = Q1_2.l(this.fragment);
                navController.n(2131361918, null, null);
                break;
        }
    }
}
