package com.garlelio.customer.feature.gift;

import compat.BundleCompat;

import dispatch.GiftAsCoinNavArgs;
import app.dispatch.GiftCoinViewModel;

import app.binding.EditTextFormBinding;

import platform.ActivityLauncher;

import android.os.Bundle;

import androidx.lifecycle.u_2;

import com.garlelio.customer.domain.feature.general.model.CheckPinResult;

import model.GiftPointsInput;

import state.LoadingState;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.l_2;

import unit.Unit;

import viewbinding.ViewBindingHolder;

import function.FlowContinuation;

import intrinsics.Intrinsics;

public final class GiftAsCoinPinResultListener implements FlowContinuation {
    public final GiftAsCoinFragment fragment$ul;

    public GiftAsCoinPinResultListener(GiftAsCoinFragment giftAsCoinFragment) {
        this.fragment$ul = giftAsCoinFragment;
    }

    @Override
    public final Object onCheckPinResult(Object key, Object payload) {
        String requestKey = (String) key;
        Bundle bundle = (Bundle) payload;
        CheckPinResult checkPinResult;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        CheckPinResult parsedResult = null;
        // On API 33 and later the "item" value is kept only if it is a CheckPinResult. Any other
        // type leaves the result null.
        if (ActivityLauncher.isTiramisuOrLater()) {
            Object serializable = bundle.getSerializable("item");
            if (serializable instanceof CheckPinResult) {
                parsedResult = (CheckPinResult) serializable;
            }
            checkPinResult = parsedResult;
        } else {
            checkPinResult = (CheckPinResult) BundleCompat.getSerializable(bundle);
        }
        // A missing result ends the call here with Unit and starts no request.
        if (checkPinResult != null) {
            GiftAsCoinFragment giftAsCoinFragment = this.fragment$ul;
            GiftCoinViewModel giftCoinViewModel = (GiftCoinViewModel) giftAsCoinFragment.viewModel$delegate.getValue();
            String code = ((GiftAsCoinNavArgs) giftAsCoinFragment.navArgs$delegate.getValue()).data.item.code;
            ViewBindingHolder viewBindingHolder = giftAsCoinFragment.binding;
            // The binding must still be set. A result arriving after the view is gone throws here.
            Intrinsics.checkNotNull(viewBindingHolder);
            // The field must hold a decimal int. Empty text or a value above 2147483647 throws
            // NumberFormatException.
            int amount = Integer.parseInt(((EditTextFormBinding) viewBindingHolder).input.getText().toString());
            String pin = checkPinResult.pin;
            String biometricCode = checkPinResult.biometricCode;
            String secretKey = checkPinResult.secretKey;
            GiftPointsInput giftPointsInput = new GiftPointsInput(code, amount, pin, biometricCode, secretKey);
            // The loading state is handed to giftState before the request is passed on, in that
            // order.
            LoadingState loadingState = new LoadingState();
            l_2 giftState = giftCoinViewModel.giftState;
            giftState.k(null, loadingState);
            a_2.j(u_2.l(giftCoinViewModel), null, null,
                    new GiftViewModel$giftPointWithIdentifier$1(giftCoinViewModel, giftPointsInput, null), 3);
        }
        return Unit.INSTANCE;
    }
}
