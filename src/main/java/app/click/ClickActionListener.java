/*
 * Routes a single View click to one screen-specific action, chosen by the integer kind fixed at
 * construction and applied to the target object stored beside it. onClick reads both final fields,
 * casts target to the type its branch expects and returns right after that branch's action, so one
 * click runs one branch. Several branches share one back-navigation pattern; others reload a web
 * view, clear or unmask a text field, advance an onboarding pager, start activities or dismiss
 * sheets and dialogs. A listener built with a target that does not match its kind fails with
 * ClassCastException only when it is clicked.
 */
package app.click;

import app.home.actions.ClickHandler;
import app.home.actions.ViewHolderHost;

import app.binding.PagerBinding;
import app.binding.SlidePagerBinding;

import nav.BackStackDestination;

import textfield.PasswordFieldController;
import textfield.PinInputController;
import textfield.TextFieldController;

import app.di.MainActivityProvider;

import app.startup.ObjectFactory;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.activity.ComingSoonActivity;
import com.garlelio.customer.activity.ProxyNavActivity;
import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.components.CustomGenderSpinner;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment;
import com.garlelio.customer.feature.bottomsheet.ReviewSubmittedSheetFragment;
import com.garlelio.customer.feature.campaign.sheet.StampCollectGuideBottomSheetFragment;
import com.garlelio.customer.feature.forgotpin.ForgotPinFragment;
import com.garlelio.customer.feature.general.CheckPinFragment;
import com.garlelio.customer.feature.gift.GiftAsCoinFragment;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import com.garlelio.customer.feature.mypocket.MyPocketFragment;
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment;
import com.garlelio.customer.feature.onboarding.IntroSliderPagerFragment;
import com.garlelio.customer.feature.onboarding.LanguageChangeFragment;
import com.garlelio.customer.feature.onboarding.OnBoardingFragment;
import com.garlelio.customer.feature.profile.UpdatePinFragment;
import com.garlelio.customer.feature.profile.otpverify.UpdatePinOtpVerifyFragment;
import com.garlelio.customer.feature.profile.refer.ReferFragment;
import com.garlelio.customer.feature.signup.CreatePinFragment;
import com.garlelio.customer.feature.webview.PopularWebViewFragment;

import pager.PagerAdapter;

import dialog.ClosableDialog;

import location.LocationSettingsHost;

import app.notification.FilterTabsFactory;

import viewbinding.ViewBindingHolder;

import functions.Function0;

import internal.Intrinsics;

import data.AuthNetworkDataSourceImpl;

/**
 * Each instance serves one click target, and its kind and target must be chosen as a pair, since
 * nothing checks them until onClick casts.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any kind without its own case, negative values included, runs the
     * default branch and treats target as a StampCollectGuideBottomSheetFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so the same class can serve fragments, activities,
     * dialogs and controllers.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fallback URL for the web-view reload branches: a null current URL makes them call
        // loadUrl with this empty string.
        String str = "";
        // Shared default of 1: kind 20 passes it unchanged as the MainActivityProvider kind, and
        // kind 24 may overwrite it with 0 before storing it into T0.
        int i = 1;
        Object obj = this.target;
        switch (this.kind) {
            // Back navigation: the controller from Q1_2.l goes through
            // NavigationController.popBackStack when it is a BackStackDestination, and otherwise
            // has s() called on it directly; kinds 1, 2, 8, 13, 14 and 15 repeat this for their
            // own fragment types.
            case 0:
                androidx.navigation.e_2 forgotPinController = Q1_2.l((ForgotPinFragment) obj);
                if (!(forgotPinController instanceof BackStackDestination)) {
                    forgotPinController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) forgotPinController);
                    return;
                }
            case 1:
                androidx.navigation.e_2 checkPinController = Q1_2.l((CheckPinFragment) obj);
                if (!(checkPinController instanceof BackStackDestination)) {
                    checkPinController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) checkPinController);
                    return;
                }
            case 2:
                androidx.navigation.e_2 giftAsCoinController = Q1_2.l((GiftAsCoinFragment) obj);
                if (!(giftAsCoinController instanceof BackStackDestination)) {
                    giftAsCoinController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) giftAsCoinController);
                    return;
                }
            // The spinner's click callback is fired before the dropdown is toggled, so the
            // callback runs while the dropdown is still in its old state.
            case 4:
                CustomGenderSpinner customGenderSpinner = (CustomGenderSpinner) obj;
                customGenderSpinner.onClickEvent.invoke();
                customGenderSpinner.toggleDropdown();
                return;
            // Kinds 5 and 6 read the same callback field of a ViewHolderHost but cast it
            // differently, so the stored callback must be a ClickHandler for kind 5 and a
            // Function0 for kind 6.
            case 5:
                ((ClickHandler) ((ViewHolderHost) obj).callback).handle();
                return;
            case 6:
                ((Function0) ((ViewHolderHost) obj).callback).invoke();
                return;
            // Reloads the page currently shown by requesting its own URL again; when getUrl
            // returns null, an empty URL is requested instead.
            case 7:
                MyPocketFragment myPocketFragment = (MyPocketFragment) obj;
                String url = myPocketFragment.getWebView().getUrl();
                if (url != null) {
                    str = url;
                }
                myPocketFragment.getWebView().loadUrl(str);
                return;
            case 8:
                androidx.navigation.e_2 notificationDetailController = Q1_2.l((NotificationDetailFragment) obj);
                if (!(notificationDetailController instanceof BackStackDestination)) {
                    notificationDetailController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) notificationDetailController);
                    return;
                }
            case 9:
                ((FilterTabsFactory) obj).handleClick();
                return;
            // Builds an explicit Intent for ProxyNavActivity that carries the onBoarding
            // destination id and the label OnBoarding under the two extra keys, then passes it to
            // g0 on the same fragment viewed as androidx.fragment.app.b_2; the Intent's context
            // comes from b0.
            case 10:
                int proxyNavMarker = ProxyNavActivity.initMarker;
                Context context = ((LanguageChangeFragment) obj).b0();
                Intent intent = new Intent(context, ProxyNavActivity.class);
                intent.putExtra("extra-destination-id-key", (int) R.id.onBoarding);
                intent.putExtra("extra-destination-label-key", "OnBoarding");
                ((androidx.fragment.app.b_2) obj).g0(intent);
                return;
            // The pager lives inside the IntroSliderPagerFragment held by the onboarding binding's
            // fragment container, and both bindings are checked for null before every read.
            case 11:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) obj;
                ViewBindingHolder onBoardingBinding = onBoardingFragment.binding;
                Intrinsics.checkNotNull(onBoardingBinding);
                BaseFragment baseFragment = (IntroSliderPagerFragment) ((SlidePagerBinding) onBoardingBinding).fragmentContainer.getFragment();
                ViewBindingHolder currentItemBinding = baseFragment.binding;
                Intrinsics.checkNotNull(currentItemBinding);
                int currentItem = ((PagerBinding) currentItemBinding).viewPager.getCurrentItem();
                ViewBindingHolder adapterBinding = baseFragment.binding;
                Intrinsics.checkNotNull(adapterBinding);
                PagerAdapter adapter = ((PagerBinding) adapterBinding).viewPager.getAdapter();
                // Last-page test against the item count minus one: with 3 pages, item 2 gives 2 >=
                // 2 and finishes onboarding, while item 1 falls through and moves the pager to
                // item 2.
                if (currentItem >= AuthNetworkDataSourceImpl.orZero(adapter != null ? Integer.valueOf(adapter.getItemCount()) : null) - 1) {
                    onBoardingFragment.finishOnboarding();
                    return;
                }
                ViewBindingHolder nextPageBinding = baseFragment.binding;
                Intrinsics.checkNotNull(nextPageBinding);
                ViewPager2 viewPager2 = ((PagerBinding) nextPageBinding).viewPager;
                // The next index is computed from the pager's current item read again here, not
                // from the currentItem value taken earlier.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 13:
                androidx.navigation.e_2 updatePinOtpController = Q1_2.l((UpdatePinOtpVerifyFragment) obj);
                if (!(updatePinOtpController instanceof BackStackDestination)) {
                    updatePinOtpController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) updatePinOtpController);
                    return;
                }
            case 14:
                androidx.navigation.e_2 referController = Q1_2.l((ReferFragment) obj);
                if (!(referController instanceof BackStackDestination)) {
                    referController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) referController);
                    return;
                }
            case 15:
                androidx.navigation.e_2 createPinController = Q1_2.l((CreatePinFragment) obj);
                if (!(createPinController instanceof BackStackDestination)) {
                    createPinController.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) createPinController);
                    return;
                }
            // Same reload as kind 7, applied to the popular web view.
            case 16:
                PopularWebViewFragment popularWebViewFragment = (PopularWebViewFragment) obj;
                String popularUrl = popularWebViewFragment.getWebView().getUrl();
                if (popularUrl != null) {
                    str = popularUrl;
                }
                popularWebViewFragment.getWebView().loadUrl(str);
                return;
            // Clears the text in place and then refreshes the controller's state; when no EditText
            // is attached, nothing happens, not even the refresh.
            case 17:
                TextFieldController textFieldController = (TextFieldController) obj;
                EditText editText = textFieldController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textFieldController.refreshState();
                    return;
                }
                return;
            case 18:
                ((PinInputController) obj).onIconClick();
                return;
            // Toggles masking: when a PasswordTransformationMethod is in place it is removed so
            // the text shows, and any other state, no method included, gets the password mask.
            case 19:
                PasswordFieldController passwordFieldController = (PasswordFieldController) obj;
                TextView textView = passwordFieldController.textView;
                if (textView != null) {
                    // The caret end is saved before the transformation method is swapped and
                    // restored afterwards, so the cursor stays where it was; a value of -1 means
                    // no selection and skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordFieldController.textView;
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordFieldController.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldController.textView.setSelection(selectionEnd);
                    }
                    passwordFieldController.refreshState();
                    return;
                }
                return;
            // Calls com.bumptech.glide.c_2.v with the activity, two MainActivityProvider instances
            // of kinds 1 (taken from i) and 2, and an ObjectFactory of kind 9.
            case 20:
                int mainMarker = MainActivity.initMarker;
                MainActivity mainActivity = (MainActivity) obj;
                com.bumptech.glide.c_2.v(mainActivity, new MainActivityProvider(mainActivity, i), new MainActivityProvider(mainActivity, 2), new ObjectFactory(9));
                return;
            case 21:
                int comingSoonMarker = ComingSoonActivity.initMarker;
                ((ComingSoonActivity) obj).finish();
                return;
            case 22:
                ClosableDialog closableDialog = (ClosableDialog) obj;
                Intrinsics.checkNotNullParameter(closableDialog, "this$0");
                closableDialog.cancel();
                return;
            // Opens the system location-source settings screen through the host's context.
            case 23:
                ((LocationSettingsHost) obj).getContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            // Enables g1_3 only when the SingleDateSelector's r is non-null, toggles e1, flips T0
            // and then calls u0 with e1, followed by s0.
            case 24:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) obj;
                materialDatePicker.g1_3.setEnabled(((SingleDateSelector) materialDatePicker.o0()).r != null);
                materialDatePicker.e1.toggle();
                // T0 of 1 becomes 0; any other value, such as 0 or 2, becomes 1 from the default
                // in i.
                if (materialDatePicker.T0 == 1) {
                    i = 0;
                }
                materialDatePicker.T0 = i;
                materialDatePicker.u0(materialDatePicker.e1);
                materialDatePicker.s0();
                return;
            case 25:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.q0();
                return;
            // Kinds 26 to 28 and the default each call h0 on their own sheet fragment type.
            case 26:
                ((RaffleTicketBottomSheetFragment) obj).h0();
                return;
            case 27:
                ((RatingReviewSheetFragment) obj).h0();
                return;
            case 28:
                ((ReviewSubmittedSheetFragment) obj).h0();
                return;
            default:
                ((StampCollectGuideBottomSheetFragment) obj).h0();
                return;
        }
    }
}
