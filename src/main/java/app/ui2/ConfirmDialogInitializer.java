/*
 * Sets up a custom confirm dialog when invoked with an AppCompatDialog. It inflates a layout,
 * looks up two buttons, an image and two text views, makes the window background transparent,
 * installs the layout and wires three click listeners. Each listener dismisses the dialog and runs
 * one of three callbacks. If any required view is absent, it throws NullPointerException naming
 * that view's resource. The two text views are only checked for presence and are not otherwise
 * used.
 */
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

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogInitializer implements Function1 {
    public final Context context;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public ConfirmDialogInitializer(Context context, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.context = context;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be an AppCompatDialog: another type throws ClassCastException, and
        // null fails the not-null check.
        AppCompatDialog appDialog = (AppCompatDialog) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "it");
        View inflate = LayoutInflater.from(this.context).inflate(2131558446, null, false);
        // i is reassigned before each lookup, so it always holds the ID of the view being looked
        // for, and the exception below names exactly the view that failed.
        int i = 2131362096;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = 2131362114;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button2 != null) {
                i = 2131362427;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = 2131362975;
                    int firstKind = 0;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = 2131362976;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            Window window = appDialog.getWindow();
                            if (window != null) {
                                // Making the window background transparent means only what the
                                // inflated layout draws is visible, not a default dialog frame
                                // behind it.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            appDialog.setContentView(linearLayout);

                            // The image runs firstAction, button2 runs secondAction and button
                            // runs thirdAction. The distinct kind numbers do not change
                            // DismissClickListener, which dismisses and then invokes in every
                            // case.
                            imageView.setOnClickListener(new DismissClickListener(appDialog, this.firstAction, firstKind));
                            button2.setOnClickListener(new DismissClickListener(appDialog, this.secondAction, 1));
                            button.setOnClickListener(new DismissClickListener(appDialog, this.thirdAction, 2));
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returned null; getResourceName turns i into
        // a readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
