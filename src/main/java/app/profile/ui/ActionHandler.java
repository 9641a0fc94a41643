/*
 * Provides one callback class whose invoke behaviour is picked by the kind number given at
 * construction, with target and extra carrying each branch's context. The branches fill a
 * birth-date field from a picked timestamp, build a spin-wheel result dialog or an error dialog
 * from inflated layouts, hand a game result to a fragment or view model, and start GPS tracking
 * after a location-settings check. Each branch casts arg, target and extra to its own types, so
 * the creator must pair the kind with matching objects. Every branch returns Unit.INSTANCE, except
 * that the dialog branches throw when a required child view is missing.
 */
package app.profile.ui;

import binding.ProfileEditBinding;
import app.binding.SpinWheelBinding;
import extensions.ExtensionsKt;
import app.date.DateFormatter;
import androidx.appcompat.app.AppCompatDialog;
import app.navigation.NavigationAction;
import com.google.android.gms.location.LocationSettingsResponse;
import logging.Logger;
import app.model.campaign.GamePlay;
import app.preview.CancelCallbackListener;
import app.spinwheel.DismissClickListener;
import app.spinwheel.SurveyListing;
import app.ui2.GpsTracker;
import uistate.SuccessState;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;


import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.location.LocationSettingsStates;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Answer;
import com.garlelio.customer.domain.feature.campaign.model.RewardType;
import com.garlelio.customer.feature.profile.ProfileEditFragment;
import com.garlelio.customer.feature.spin_wheel.SpinWheelFragment;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;
import com.garlelio.customer.feature.survey.SurveyViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import settings.SettingAction;

import logging.Logger2;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke and so fixes which runtime types target, extra and the argument
     * must have; a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Case 0: the argument is epoch milliseconds as a Long, target is the profile-edit
                // binding and extra is the fragment used for string lookup.
                long longValue = ((Long) arg).longValue();
                ProfileEditBinding profileBinding = (ProfileEditBinding) target;
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) extra;
                String dateText = DateFormatter.format(new Date(longValue));
                // When B1_2.d accepts the formatted text, the error is both cleared and disabled;
                // otherwise the fragment's error string is shown on the birth-date layout.
                if (B1_2.d(dateText)) {
                    profileBinding.birthDateLayout.setError(null);
                    profileBinding.birthDateLayout.setErrorEnabled(false);
                } else {
                    profileBinding.birthDateLayout.setError(profileEditFragment.getString(2132017602));
                }
                // The formatted date is written in either branch; the layout may have no edit
                // text, hence the null check.
                TextView dateEditText = profileBinding.birthDateLayout.getEditText();
                if (dateEditText != null) {
                    dateEditText.setText(dateText);
                }
                return Unit.INSTANCE;

            case 1:
                // Case 1: arg is the dialog to fill, target is the spin-wheel fragment supplying
                // context and strings, and extra is the GamePlay whose image and outcome are
                // shown.
                AppCompatDialog resultDialog = (AppCompatDialog) arg;
                SpinWheelFragment spinWheelFragment = (SpinWheelFragment) target;
                GamePlay gamePlay = (GamePlay) extra;
                View resultView = LayoutInflater.from(spinWheelFragment.requireContext()).inflate(2131558453, (ViewGroup) null, false);
                // resultMissingId is set to each ID just before its lookup, so when a required
                // child is missing the thrown message names that view's resource.
                int resultMissingId = 2131362087;
                Button resultDismissButton = (Button) ViewBindings.findChildViewById(resultView, 2131362087);
                if (resultDismissButton != null) {
                    resultMissingId = 2131362387;
                    // This image view must exist for the layout to be accepted; only its presence
                    // is checked here.
                    if (((ImageView) ViewBindings.findChildViewById(resultView, 2131362387)) != null) {
                        resultMissingId = 2131362388;
                        ImageView outcomeImage = (ImageView) ViewBindings.findChildViewById(resultView, 2131362388);
                        if (outcomeImage != null) {
                            resultMissingId = 2131362940;
                            TextView messageText = (TextView) ViewBindings.findChildViewById(resultView, 2131362940);
                            if (messageText != null) {
                                resultMissingId = 2131362945;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(resultView, 2131362945);
                                if (titleText != null) {
                                    ConstraintLayout resultLayout = (ConstraintLayout) resultView;
                                    Window window = resultDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.white);
                                    }
                                    resultDialog.setContentView(resultLayout);
                                    String imageUrl = gamePlay.images.url;
                                    // An empty URL skips Glide entirely, leaving the outcome image
                                    // view as inflated.
                                    if (imageUrl.length() > 0) {
                                        Glide.with(spinWheelFragment.requireContext()).load(imageUrl).centerCrop().into(outcomeImage);
                                    }
                                    RewardType outcomeType = gamePlay.outcomeType;
                                    // REWARD and POINT outcomes share one title, with the reward
                                    // name formatted into the message; every other outcome type
                                    // gets a fixed alternative title and message.
                                    if (outcomeType == RewardType.REWARD || outcomeType == RewardType.POINT) {
                                        titleText.setText(spinWheelFragment.getString(2132017968));
                                        messageText.setText(spinWheelFragment.getString(2132017847, new Object[]{gamePlay.rewardName}));
                                    } else {
                                        titleText.setText(spinWheelFragment.getString(2132017973));
                                        messageText.setText(spinWheelFragment.getString(2132017846));
                                    }
                                    resultDismissButton.setOnClickListener(new DismissClickListener(resultDialog, 0));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                // Reached only when one lookup returned null; getResourceName turns the stored ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(resultView.getResources().getResourceName(resultMissingId)));

            // Case 2: the Integer argument is only null-checked through getClass, which throws on
            // null, and its value is not read; target is the spin-wheel fragment and extra a
            // SuccessState carrying a GamePlay.
            case 2:
                ((Integer) arg).getClass();
                SpinWheelFragment spinFragment = (SpinWheelFragment) target;
                ViewBinding spinBinding = spinFragment.bindingHolder;
                // Throws if the fragment's binding holder is null rather than skipping the update.
                Intrinsics.checkNotNull(spinBinding);
                ((SpinWheelBinding) spinBinding).spinButton.setClickable(true);
                // The spin button is made clickable first, then the GamePlay from the success
                // state is published to dialogState.
                spinFragment.dialogState.setValue((GamePlay) ((SuccessState) extra).data);
                return Unit.INSTANCE;

            // Case 3: as in case 2 the Integer is only null-checked; the outcome type of the
            // GamePlay inside the SuccessState is pushed to the test fragment's view model
            // resultEvent flow.
            case 3:
                ((Integer) arg).getClass();
                SurveyListing testViewModel = ((TestSpinWheelFragment) target).getViewModel();
                RewardType testOutcomeType = ((GamePlay) ((SuccessState) extra).data).outcomeType;
                MutableStateFlow rewardTypeFlow = testViewModel.resultEvent;
                // getClass only forces a NullPointerException if resultEvent is null, before
                // setValue is reached.
                rewardTypeFlow.getClass();
                rewardTypeFlow.setValue(testOutcomeType);
                return Unit.INSTANCE;

            // Case 5: arg is the dialog to fill, target is the Context used for inflation and
            // extra is a Function0 handed to both dismissal listeners.
            case 5:
                AppCompatDialog errorDialog = (AppCompatDialog) arg;
                Context context = (Context) target;
                Function0 onDismiss = (Function0) extra;
                // Fails with an exception if the dialog argument is null.
                Intrinsics.checkNotNullParameter(errorDialog, "");
                View errorView = LayoutInflater.from(context).inflate(2131558448, (ViewGroup) null, false);
                // Same missing-view pattern as case 1: the ID is recorded before each lookup so
                // the exception names the absent view.
                int errorMissingId = 2131362087;
                Button errorDismissButton = (Button) ViewBindings.findChildViewById(errorView, 2131362087);
                if (errorDismissButton != null) {
                    errorMissingId = 2131362424;
                    if (((ImageView) ViewBindings.findChildViewById(errorView, 2131362424)) != null) {
                        errorMissingId = 2131362975;
                        if (((TextView) ViewBindings.findChildViewById(errorView, 2131362975)) != null) {
                            LinearLayout errorLayout = (LinearLayout) errorView;
                            Window errorWindow = errorDialog.getWindow();
                            if (errorWindow != null) {
                                // Transparent here, unlike the white background in case 1, so the
                                // inflated layout's own background shows.
                                errorWindow.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            errorDialog.setContentView(errorLayout);
                            // Both the dismiss button listener and the cancel listener receive the
                            // same onDismiss callback, covering the button and a cancel of the
                            // dialog.
                            errorDismissButton.setOnClickListener(new app.ui2.DismissClickListener(errorDialog, onDismiss, 7));
                            errorDialog.setOnCancelListener(new CancelCallbackListener(onDismiss, 1));
                            return Unit.INSTANCE;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorMissingId)));

            // Every other kind, including 4 and anything above 5, lands here: the argument is a
            // LocationSettingsResponse, target a GpsTracker and extra a NavigationAction.
            default:
                LocationSettingsStates locationSettingsStates = ((LocationSettingsResponse) arg).getLocationSettingsStates();
                // Tracking starts when either GPS or network location is usable; when the response
                // carries no states, null is handed to orFalse, and nothing is logged or started
                // unless orFalse yields true.
                if (ExtensionsKt.orFalse(locationSettingsStates != null ? Boolean.valueOf(locationSettingsStates.isGpsUsable() || locationSettingsStates.isNetworkLocationUsable()) : null)) {
                    Logger logger = Logger.instance;
                    logger.getClass();
                    Logger2.log(new Object[0]);
                    ((GpsTracker) target).startTracking((NavigationAction) extra);
                }
                return Unit.INSTANCE;
        }
    }
}
