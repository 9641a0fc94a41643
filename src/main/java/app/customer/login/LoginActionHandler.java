/*
 * Collects values from flows for the login fragment, and handlerId decides how each emitted value
 * is read. Ids 0, 1 and any other value cast it to UiState and pass it to UiStateHandler.handle
 * together with a LoginLoadingAction (or none) and two LoginCallbackHandler instances, whose own
 * ids pick the reaction. Ids 2, 3 and 4 react to a string or a LoginOtpResult directly. Each
 * direct branch first dismisses a showing dialog held in DialogHolder and clears that shared
 * field, so the next LoginLoadingAction builds a fresh Dialog.
 */
package app.customer.login;

import logging.Logger;
import timber.log.Timber;

import statehandling.UiStateHandler;

import navigation.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.B1_2;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.login.LoginFragment;

import uistate.UiState;

import java.util.Objects;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;

import dialog.DialogHolder;

import app.customer.model2.LoginOtpResult;

import app.ui2.AlertDialogConfig;

import app.startup.ObjectFactory;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;



public final class LoginActionHandler implements FlowCollector {
    /**
     * Selects the branch in emit; it is final, so one instance handles only one kind of emitted
     * value.
     */
    public final int handlerId;
    public final LoginFragment loginFragment;

    public LoginActionHandler(LoginFragment loginFragment, int handlerId) {
        this.handlerId = handlerId;
        this.loginFragment = loginFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation callback) {
        Unit unit = Unit.INSTANCE;
        LoginFragment loginFragment = this.loginFragment;
        // Each case casts obj to the type it expects, so the collector must be attached to a flow
        // of that type or the cast throws ClassCastException.
        switch (handlerId) {
            case 0:
                // Pairs loading action 0 (loading layout plus hiding the inline error) with
                // callbacks 0 (language update from LoginData) and 1 (inline error text).
                UiStateHandler.handle((UiState) obj, new LoginLoadingAction(loginFragment, 0), new LoginCallbackHandler(loginFragment, 0), new LoginCallbackHandler(loginFragment, 1), 1);
                return unit;
            case 1:
                // No loading action here; callback 2 navigates to OTP verification with the retry
                // delay, and callback 3 passes a message with the fragment's context to d_2.x.
                UiStateHandler.handle((UiState) obj, null, new LoginCallbackHandler(loginFragment, 2), new LoginCallbackHandler(loginFragment, 3), 3);
                return unit;
            case 2:
                String text = (String) obj;
                // Only the presence of the string matters: the alert text comes from string
                // resources, and a null emission does nothing.
                if (text != null) {
                    Dialog dialog = DialogHolder.dialog;
                    // Only a showing dialog is dismissed, and the shared reference is nulled with
                    // it, which lets LoginLoadingAction create a new Dialog next time.
                    if (dialog != null && dialog.isShowing()) {
                        DialogUtils.dismissDialog(dialog);
                        DialogHolder.dialog = null;
                    }
                    Context context = loginFragment.requireContext();
                    String message = loginFragment.getString(2132017716);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String label = loginFragment.getString(2132017627);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    // LoginLoadingAction 1 is handed to the alert; its own code navigates by
                    // R.id.loginToSignUp.
                    com.bumptech.glide.c_2.y(context, new AlertDialogConfig(message, label, Boolean.FALSE, false, 4), new LoginLoadingAction(loginFragment, 1));
                }
                return unit;
            case 3:
                LoginOtpResult loginOtpResult = (LoginOtpResult) obj;
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                Timber.Forest logger = Timber.Forest;
                Objects.toString(loginOtpResult);
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.d(objArr);
                // A null result still dismisses the dialog but skips navigation.
                if (loginOtpResult != null) {
                    Pair pair = B1_2.i(loginOtpResult.retryAfterSecond);
                    int minutes = ((Number) pair.getFirst()).intValue();
                    int seconds = ((Number) pair.getSecond()).intValue();
                    NavController navController = Q1_2.l(loginFragment);
                    String title = loginFragment.getString(2132017906);
                    // Locale.ENGLISH keeps the zero-padded seconds in ASCII digits whatever the
                    // device locale; a pair of 1 and 5 gives the argument "1:05".
                    String attemptsMessage = loginFragment.getString(2132017408, minutes + ":" + String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{new Integer(seconds)}, 1)));
                    Intrinsics.checkNotNullExpressionValue(attemptsMessage, "getString(...)");
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("message", attemptsMessage);
                    navController.navigate(2131361965, bundle, null);
                }
                return unit;
            case 4:
                String errorMessage = (String) obj;
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismissDialog(dialog3);
                    DialogHolder.dialog = null;
                }
                Context context2 = loginFragment.requireContext();
                String retryLabel = loginFragment.getString(2132017810);
                Intrinsics.checkNotNullExpressionValue(retryLabel, "getString(...)");
                // Unlike case 2, the emitted string itself becomes the alert message, paired with
                // a retry label from resources.
                com.bumptech.glide.c_2.y(context2, new AlertDialogConfig(errorMessage, retryLabel, Boolean.FALSE, false, 20), new ObjectFactory(9));
                return unit;
            default:
                // Any id outside 0 to 4 lands here: loading action 2 inflates the loading layout
                // without touching the inline error, and callbacks 4 and 5 apply the language or
                // raise an alert.
                UiStateHandler.handle((UiState) obj, new LoginLoadingAction(loginFragment, 2), new LoginCallbackHandler(loginFragment, 4), new LoginCallbackHandler(loginFragment, 5), 1);
                return unit;
        }
    }
}
