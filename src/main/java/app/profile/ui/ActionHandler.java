package app.profile.ui;

import app.binding.ProfileEditBinding;
import app.binding.SpinWheelBinding;
import app.click.ClickDispatcher;
import app.data.AuthNetworkDataSourceImpl;
import app.date.DateFormatter;
import app.dialog.AppDialog;
import app.navigation.NavigationAction;
import app.locationcheck.SettingsCheckResult;
import app.logging.Logs;
import app.model.campaign.GamePlay;
import app.preview.CancelCallbackListener;
import app.spinwheel.DismissClickListener;
import app.spinwheel.TestSpinWheelViewModel;
import app.ui2.DialogCallbackClickListener;
import app.ui2.GpsTracker;
import app.uistate.SuccessState;
import app.viewbinding.ViewBindingHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import collectionsupport.CollectionUtils;
import collectionsupport.ListKt;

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

import settings.SettingAction;

import v4.Logger2;

public final class ActionHandler implements Function1 {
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
                long longValue = ((Long) arg).longValue();
                ProfileEditBinding profileBinding = (ProfileEditBinding) target;
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) extra;
                String dateText = DateFormatter.format(new Date(longValue));
                if (B1_2.d(dateText)) {
                    profileBinding.birthDateLayout.setError(null);
                    profileBinding.birthDateLayout.setErrorEnabled(false);
                } else {
                    profileBinding.birthDateLayout.setError(profileEditFragment.x(2132017602));
                }
                TextView dateEditText = profileBinding.birthDateLayout.getEditText();
                if (dateEditText != null) {
                    dateEditText.setText(dateText);
                }
                return Unit.INSTANCE;

            case 1:
                AppDialog resultDialog = (AppDialog) arg;
                SpinWheelFragment spinWheelFragment = (SpinWheelFragment) target;
                GamePlay gamePlay = (GamePlay) extra;
                View resultView = com.bumptech.glide.d_2.k(spinWheelFragment.b0()).inflate(2131558453, (ViewGroup) null, false);
                int resultMissingId = 2131362087;
                Button resultDismissButton = (Button) kotlin.collections.a_2.q(resultView, 2131362087);
                if (resultDismissButton != null) {
                    resultMissingId = 2131362387;
                    if (((ImageView) kotlin.collections.a_2.q(resultView, 2131362387)) != null) {
                        resultMissingId = 2131362388;
                        ImageView outcomeImage = (ImageView) kotlin.collections.a_2.q(resultView, 2131362388);
                        if (outcomeImage != null) {
                            resultMissingId = 2131362940;
                            TextView messageText = (TextView) kotlin.collections.a_2.q(resultView, 2131362940);
                            if (messageText != null) {
                                resultMissingId = 2131362945;
                                TextView titleText = (TextView) kotlin.collections.a_2.q(resultView, 2131362945);
                                if (titleText != null) {
                                    ConstraintLayout resultLayout = (ConstraintLayout) resultView;
                                    Window window = resultDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.white);
                                    }
                                    resultDialog.setContent(resultLayout);
                                    String imageUrl = gamePlay.images.url;
                                    if (imageUrl.length() > 0) {
                                        ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.d(spinWheelFragment.b0()).p(imageUrl).b()).F(outcomeImage);
                                    }
                                    RewardType outcomeType = gamePlay.outcomeType;
                                    if (outcomeType == RewardType.REWARD || outcomeType == RewardType.POINT) {
                                        titleText.setText(spinWheelFragment.x(2132017968));
                                        messageText.setText(spinWheelFragment.y(new Object[]{gamePlay.rewardName}, 2132017847));
                                    } else {
                                        titleText.setText(spinWheelFragment.x(2132017973));
                                        messageText.setText(spinWheelFragment.x(2132017846));
                                    }
                                    resultDismissButton.setOnClickListener(new DismissClickListener(resultDialog, 0));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(resultView.getResources().getResourceName(resultMissingId)));

            case 2:
                ((Integer) arg).getClass();
                SpinWheelFragment spinFragment = (SpinWheelFragment) target;
                ViewBindingHolder spinBinding = spinFragment.binding;
                Intrinsics.checkNotNull(spinBinding);
                ((SpinWheelBinding) spinBinding).spinButton.setClickable(true);
                spinFragment.dialogState.setValue(((SuccessState) extra).data);
                return Unit.INSTANCE;

            case 3:
                ((Integer) arg).getClass();
                TestSpinWheelViewModel testViewModel = ((TestSpinWheelFragment) target).getViewModel();
                RewardType testOutcomeType = ((GamePlay) ((SuccessState) extra).data).outcomeType;
                kotlinx.coroutines.flow.l_2 rewardTypeFlow = testViewModel.rewardType;
                rewardTypeFlow.getClass();
                rewardTypeFlow.k(null, testOutcomeType);
                return Unit.INSTANCE;

            case 5:
                AppDialog errorDialog = (AppDialog) arg;
                Context context = (Context) target;
                Function0 onDismiss = (Function0) extra;
                Intrinsics.checkNotNullParameter(errorDialog, "");
                View errorView = com.bumptech.glide.d_2.k(context).inflate(2131558448, (ViewGroup) null, false);
                int errorMissingId = 2131362087;
                Button errorDismissButton = (Button) kotlin.collections.a_2.q(errorView, 2131362087);
                if (errorDismissButton != null) {
                    errorMissingId = 2131362424;
                    if (((ImageView) kotlin.collections.a_2.q(errorView, 2131362424)) != null) {
                        errorMissingId = 2131362975;
                        if (((TextView) kotlin.collections.a_2.q(errorView, 2131362975)) != null) {
                            LinearLayout errorLayout = (LinearLayout) errorView;
                            Window errorWindow = errorDialog.getWindow();
                            if (errorWindow != null) {
                                errorWindow.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            errorDialog.setContent(errorLayout);
                            errorDismissButton.setOnClickListener(new DialogCallbackClickListener(errorDialog, onDismiss, 7));
                            errorDialog.setOnCancelListener(new CancelCallbackListener(onDismiss, 1));
                            return Unit.INSTANCE;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorMissingId)));

            case 6:
                AppDialog confirmDialog = (AppDialog) arg;
                Context confirmContext = (Context) target;
                SettingAction settingAction = (SettingAction) extra;
                Intrinsics.checkNotNullParameter(confirmDialog, "");
                View confirmView = com.bumptech.glide.d_2.k(confirmContext).inflate(2131558447, (ViewGroup) null, false);
                int confirmMissingId = 2131362083;
                Button cancelButton = (Button) kotlin.collections.a_2.q(confirmView, 2131362083);
                if (cancelButton != null) {
                    confirmMissingId = 2131362098;
                    Button okButton = (Button) kotlin.collections.a_2.q(confirmView, 2131362098);
                    if (okButton != null) {
                        confirmMissingId = 2131362975;
                        if (((TextView) kotlin.collections.a_2.q(confirmView, 2131362975)) != null) {
                            confirmMissingId = 2131362976;
                            if (((TextView) kotlin.collections.a_2.q(confirmView, 2131362976)) != null) {
                                LinearLayout confirmLayout = (LinearLayout) confirmView;
                                Window confirmWindow = confirmDialog.getWindow();
                                if (confirmWindow != null) {
                                    confirmWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                confirmDialog.setContent(confirmLayout);
                                cancelButton.setOnClickListener(new DismissClickListener(confirmDialog, 6));
                                okButton.setOnClickListener(new ClickDispatcher(16, confirmDialog, settingAction));
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(confirmView.getResources().getResourceName(confirmMissingId)));

            default:
                LocationSettingsStates locationSettingsStates = ((SettingsCheckResult) arg).response.states;
                if (AuthNetworkDataSourceImpl.orFalse(locationSettingsStates != null ? Boolean.valueOf(locationSettingsStates.u || locationSettingsStates.v) : null)) {
                    Logger2 logger = Logs.logger;
                    logger.getClass();
                    Logger2.log(new Object[0]);
                    ((GpsTracker) target).startTracking((NavigationAction) extra);
                }
                return Unit.INSTANCE;
        }
    }
}
