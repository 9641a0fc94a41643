package settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;

import app.spinwheel.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the settings screen's logout confirmation (kind 6 of the merged
 * app.profile.ui.ActionHandler, moved out): cancel only closes it, OK closes it and runs the
 * logout action.
 */
public final class LogoutConfirmDialogInitializer implements Function1 {
    public final Context target;
    public final SettingAction extra;

    public LogoutConfirmDialogInitializer(Context target, SettingAction extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        AppCompatDialog confirmDialog = (AppCompatDialog) arg;
        Context confirmContext = this.target;
        SettingAction settingAction = this.extra;
        Intrinsics.checkNotNullParameter(confirmDialog, "");
        View confirmView = LayoutInflater.from(confirmContext).inflate(2131558447, (ViewGroup) null, false);
        int confirmMissingId = 2131362083;
        Button cancelButton = (Button) ViewBindings.findChildViewById(confirmView, 2131362083);
        if (cancelButton != null) {
            confirmMissingId = 2131362098;
            Button okButton = (Button) ViewBindings.findChildViewById(confirmView, 2131362098);
            if (okButton != null) {
                confirmMissingId = 2131362975;
                if (((TextView) ViewBindings.findChildViewById(confirmView, 2131362975)) != null) {
                    confirmMissingId = 2131362976;
                    if (((TextView) ViewBindings.findChildViewById(confirmView, 2131362976)) != null) {
                        LinearLayout confirmLayout = (LinearLayout) confirmView;
                        Window confirmWindow = confirmDialog.getWindow();
                        if (confirmWindow != null) {
                            confirmWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        confirmDialog.setContentView(confirmLayout);
                        cancelButton.setOnClickListener(new DismissClickListener(confirmDialog, 6));
                        // Dismisses, then runs the action (ClickDispatcher kind 16).
                        okButton.setOnClickListener(new app.ui2.DismissClickListener(confirmDialog, settingAction, 16));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(confirmView.getResources().getResourceName(confirmMissingId)));
    }
}
