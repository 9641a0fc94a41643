package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.B1_2;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The alert dialog (moved out of DialogInitializer kind 0): an optional icon, the message and one
 * button that dismisses the dialog and runs primary.
 */
public final class AlertDialogInitializer implements Function1 {
    public final Context source;
    public final AlertDialogConfig secondary;
    public final Function0 primary;

    public AlertDialogInitializer(Context source, AlertDialogConfig secondary, Function0 primary) {
        this.source = source;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object arg) {
        final AppCompatDialog appDialog = (AppCompatDialog) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "it");
        // missingId always holds the ID of the lookup being tried, so the exception after
        // the switch names the first view the layout lacks.
        final View inflate = LayoutInflater.from(this.source).inflate(2131558443, null, false);
        int missingId = 2131362087;
        final Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362087);
        if (button != null) {
            missingId = 2131362424;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362424);
            if (imageView != null) {
                missingId = 2131362975;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362975);
                if (textView != null) {
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362976);
                    if (textView2 != null) {
                        final LinearLayout linearLayout = (LinearLayout) inflate;
                        final Window window = appDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        appDialog.setContentView(linearLayout);
                        final AlertDialogConfig alertDialogConfig = this.secondary;
                        appDialog.setCancelable(alertDialogConfig.cancelable);
                        final Boolean successDialog = alertDialogConfig.successDialog;
                        // successDialog is three-state: null hides the icon, and false and
                        // true show different drawables.
                        if (successDialog == null) {
                            ViewExtensionsKt.hide(imageView);
                        } else if (!successDialog) {
                            ViewExtensionsKt.show(imageView);
                            imageView.setImageResource(2131231229);
                        } else {
                            ViewExtensionsKt.show(imageView);
                            imageView.setImageResource(2131231230);
                        }
                        // A null title becomes an empty string only for the length test,
                        // so the view is hidden for both null and empty text.
                        String str = alertDialogConfig.title;
                        textView2.setVisibility((str != null ? str : "").length() <= 0 ? View.GONE : View.VISIBLE);
                        textView2.setText(str);
                        textView.setText(B1_2.z(alertDialogConfig.msg));
                        button.setText(alertDialogConfig.btnText);
                        final int okKind = 5;
                        // The listener dismisses the dialog before running primary.
                        button.setOnClickListener(new DismissClickListener(appDialog, this.primary, okKind));
                        return Unit.INSTANCE;
                    }
                    missingId = 2131362976;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
