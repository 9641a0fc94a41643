/*
 * Builds the content of one of three AppCompatDialog layouts, chosen by an int kind fixed at
 * construction, and is used as a Kotlin Function1 taking the dialog. Each branch inflates a layout
 * and checks that every required child view exists. It then makes the window transparent, installs
 * the layout and attaches click listeners. A missing view raises NullPointerException naming it.
 * Kind 1 reads a Context and two Function0 callbacks, kind 2 a MainActivity and a GameTryCampaign,
 * and kind 3 a Context, a String message and one callback.
 */
package app.ui2;

import app.model.campaign.StampCardDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B1_2;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign;
import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose behaviour depends on kind. Kinds 1 to 3 fill an AppDialog (kind 0 is AlertDialogInitializer). Any other
 * kind takes a StampCardDetail and only sends a tracking event. The three Object fields are cast
 * per kind, so a mismatched type throws ClassCastException.
 */
public final class DialogInitializer implements Function1 {

    public final int kind;
    public final Object source;

    public final Object primaryAction;

    public final Object secondaryAction;

    /**
     * Kind 1 constructor: source is the Context used to inflate the layout, primary runs from the
     * first button and secondary from the second.
     */
    public DialogInitializer(Context source, Function0 primary, Function0 secondary) {
        this.kind = 1;
        this.source = source;
        this.primaryAction = primary;
        this.secondaryAction = secondary;
    }

    /**
     * Note the parameter order puts secondary before primary; they land in the fields by name.
     * kind decides how invoke casts all three.
     */
    public DialogInitializer(Object source, Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.source = source;
        this.secondaryAction = secondary;
        this.primaryAction = primary;
    }

    @Override // yb.Function1
    public final Object invoke(Object arg) {
        // The fields are read into locals once, before the switch, and each branch casts them to
        // the type it needs.
        Object src = this.source;
        Object secondary = this.secondaryAction;
        Object primary = this.primaryAction;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                final AppCompatDialog appDialog2 = (AppCompatDialog) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog2, "it");
                final View inflate2 = LayoutInflater.from((Context) src).inflate(2131558449, null, false);
                // missingId2 is set to the ID being looked up before each lookup, so the failure
                // path names the missing view.
                int missingId2 = 2131362099;
                final Button button2 = (Button) ViewBindings.findChildViewById(inflate2, 2131362099);
                if (button2 != null) {
                    missingId2 = 2131362100;
                    final Button button3 = (Button) ViewBindings.findChildViewById(inflate2, 2131362100);
                    if (button3 != null) {
                        missingId2 = 2131363046;
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, 2131363046);
                        if (textView3 != null) {
                            final LinearLayout linearLayout3 = (LinearLayout) inflate2;
                            final Window window3 = appDialog2.getWindow();
                            if (window3 != null) {
                                window3.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            appDialog2.setContentView(linearLayout3);
                            // button2 runs primary and button3 runs secondary, each only after the
                            // dialog is dismissed.
                            final int cancelKind = 3;
                            button2.setOnClickListener(new DismissClickListener(appDialog2, (Function0) primary, cancelKind));
                            final int exitKind = 4;
                            button3.setOnClickListener(new DismissClickListener(appDialog2, (Function0) secondary, exitKind));
                            return unit;
                        }
                    }
                }
                // Reached when any of the three lookups above returned null.
                String resourceName2 = inflate2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 2:
                AppCompatDialog appDialog3 = (AppCompatDialog) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog3, "it");
                // Kind 2 needs a MainActivity as source, used both to inflate and for getString.
                // primary is also cast to MainActivity and handed to the button's action.
                final MainActivity context = (MainActivity) src;
                final View inflate3 = LayoutInflater.from(context).inflate(2131558444, null, false);
                int missingId3 = 2131362085;
                final Button button4 = (Button) ViewBindings.findChildViewById(inflate3, 2131362085);
                if (button4 != null) {
                    missingId3 = 2131362431;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate3, 2131362431);
                    if (imageView2 != null) {
                        // This text view is only checked for presence and not kept. On failure,
                        // missingId3 is set in the else branch rather than before the lookup, so
                        // the error still names it.
                        if ((TextView) ViewBindings.findChildViewById(inflate3, 2131362976) != null) {
                            missingId3 = 2131362984;
                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362984);
                            if (textView4 != null) {
                                final LinearLayout linearLayout4 = (LinearLayout) inflate3;
                                final Window window4 = appDialog3.getWindow();
                                if (window4 != null) {
                                    window4.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                appDialog3.setContentView(linearLayout4);

                                // With cancelable false, the back key cannot dismiss this dialog;
                                // the close image and the button are left to end it.
                                appDialog3.setCancelable(false);
                                final GameTryCampaign gameTryCampaign = (GameTryCampaign) secondary;
                                // The message comes from a formatted string resource with the
                                // campaign name as its argument; secondary must be a
                                // GameTryCampaign, or the cast above throws.
                                textView4.setText(context.getString(2132017855, gameTryCampaign.getCampaignName()));
                                final int closeKind = 7;
                                // The close image uses a listener from another package with the
                                // dialog, and the button gets a ClickActionListener with the
                                // dialog, the activity and the campaign.
                                imageView2.setOnClickListener(new app.spinwheel.DismissClickListener(appDialog3, closeKind));
                                button4.setOnClickListener(new app.home.actions.ClickActionListener(appDialog3, (MainActivity) primary, gameTryCampaign, 6));
                                return unit;
                            }
                        } else {
                            missingId3 = 2131362976;
                        }
                    }
                }
                String resourceName3 = inflate3.getResources().getResourceName(missingId3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 3:
                final AppCompatDialog appDialog4 = (AppCompatDialog) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog4, "it");
                // Kind 3 shows a single button and a text view; only two lookups can fail here.
                final View inflate4 = LayoutInflater.from((Context) src).inflate(2131558450, null, false);
                int missingId4 = 2131362085;
                final Button button5 = (Button) ViewBindings.findChildViewById(inflate4, 2131362085);
                if (button5 != null) {
                    missingId4 = 2131362974;
                    final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate4, 2131362974);
                    if (textView5 != null) {
                        final LinearLayout linearLayout5 = (LinearLayout) inflate4;
                        final Window window5 = appDialog4.getWindow();
                        if (window5 != null) {
                            window5.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        appDialog4.setContentView(linearLayout5);
                        // secondary must be a String: a null value throws NullPointerException on
                        // toString, and another type throws ClassCastException.
                        textView5.setText(((String) secondary).toString());
                        final int dismissKind = 6;
                        button5.setOnClickListener(new DismissClickListener(appDialog4, (Function0) primary, dismissKind));
                        return unit;
                    }
                }
                // Reached when either lookup returned null; missingId4 holds the ID that failed.
                String resourceName4 = inflate4.getResources().getResourceName(missingId4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            // Any kind other than 1, 2 or 3 does no work: the argument is not read, and Unit comes
            // back.
            default:
                // Moved out to app.ui2.StampRewardClaimTracker, the stamp card screen's claim event.
                return unit;
        }
    }
}
