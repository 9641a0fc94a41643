/*
 * Flow collector for the OTP screen's state streams, with one stream kind per integer type. Most
 * types pass the emitted UiState to UiStateHandler.handle, together with a loading action from
 * OtpDialogAction and a pair of OtpResultHandler callbacks. In order, collector types 0, 1, 2, 4,
 * 5 and default use dialog types 0 to 5 and result pairs (0,1) to (10,11). Type 3 instead receives
 * a LoginOtpResult directly: it dismisses the loading dialog and, when the result is present,
 * navigates to a screen showing the wait time before a retry.
 */
package app.notification2;

import logging.Logger2;
import timber.log.Timber;

import statehandling.UiStateHandler;

import android.app.Dialog;
import android.os.Bundle;

import app.coroutine.Callback;
import kotlin.coroutines.Continuation;
import app.customer.model2.LoginOtpResult;
import dialog.DialogHolder;
import kotlinx.coroutines.flow.FlowCollector;
import navigation.DialogUtils;
import uistate.UiState;
import com.google.android.gms.internal.measurement.B1_2;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;

import java.util.Objects;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OtpStateCollector implements FlowCollector {
    public final int type;
    public final SignUpOtpVerifyFragment fragment;

    public OtpStateCollector(SignUpOtpVerifyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // No branch suspends; each returns Unit at once, so the continuation is never used.
        Unit unit = Unit.INSTANCE;
        SignUpOtpVerifyFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Dialog action 0 with result handlers 0 and 1 forms the OTP-request triple; the
                // other delegating branches follow the same shape with their own numbers.
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 0), new OtpResultHandler(fragment, 0), new OtpResultHandler(fragment, 1), 1);
                return unit;
            case 1:
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 1), new OtpResultHandler(fragment, 2), new OtpResultHandler(fragment, 3), 1);
                return unit;
            case 2:
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 2), new OtpResultHandler(fragment, 4), new OtpResultHandler(fragment, 5), 1);
                return unit;
            case 3:
                LoginOtpResult loginOtpResult = (LoginOtpResult) obj;
                Dialog dialog = DialogHolder.dialog;
                // The loading dialog is cleared here directly, because this branch does not go
                // through UiStateHandler or OtpResultHandler.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.dialog = null;
                }
                Timber.Forest logger = Timber.Forest;
                Objects.toString(loginOtpResult);
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                // A null result only dismisses the dialog, and no navigation happens.
                if (loginOtpResult != null) {
                    // Shows how long to wait before another OTP can be requested
                    Pair pair = B1_2.i(loginOtpResult.retryAfterSecond);
                    int minutes = ((Number) pair.getFirst()).intValue();
                    int seconds = ((Number) pair.getSecond()).intValue();
                    NavController navController = Q1_2.l(fragment);
                    String title = fragment.getString(2132017906);
                    // Minutes are not padded but seconds are: 125 seconds, split into 2 and 5,
                    // becomes "2:05" before it is inserted into the formatted string resource.
                    String message = fragment.getFormattedString(new Object[]{minutes + ":" + String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{new Integer(seconds)}, 1))}, 2132017408);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Calling getClass() throws if the controller is null, before the bundle is
                    // built.
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("message", message);
                    // The title and message travel in the bundle under those keys, and no
                    // NavOptions are given.
                    navController.navigate(2131361999, bundle, null);
                }
                return unit;
            case 4:
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 3), new OtpResultHandler(fragment, 6), new OtpResultHandler(fragment, 7), 1);
                return unit;
            case 5:
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 4), new OtpResultHandler(fragment, 8), new OtpResultHandler(fragment, 9), 1);
                return unit;
            default:
                UiStateHandler.handle((UiState) obj, new OtpDialogAction(fragment, 5), new OtpResultHandler(fragment, 10), new OtpResultHandler(fragment, 11), 1);
                return unit;
        }
    }
}
