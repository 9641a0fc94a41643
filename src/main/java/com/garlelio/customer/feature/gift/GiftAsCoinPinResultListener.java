/*
 * Handles the result delivered back after a PIN check and, when it carries a CheckPinResult,
 * starts a coin gift with it. The bundle's serialized item is read through one of two paths
 * depending on the platform version. It is then combined with the receiver identifier from the
 * fragment's navigation arguments and the amount typed into the fragment's input view. The gift
 * state flow is set to loading before the gift call starts, so observers see the loading state
 * first.
 */
package com.garlelio.customer.feature.gift;

import compat.BundleCompat;

import app.dispatch.GiftCoinViewModel;

import app.binding.EditTextFormBinding;

import platform.ActivityLauncher;

import android.os.Bundle;


import com.garlelio.customer.domain.feature.general.model.CheckPinResult;

import model.GiftPointsInput;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GiftAsCoinPinResultListener implements Function2 {
    public final GiftAsCoinFragment fragment$ul;

    public GiftAsCoinPinResultListener(GiftAsCoinFragment giftAsCoinFragment) {
        this.fragment$ul = giftAsCoinFragment;
    }

    @Override
    public final Object invoke(Object key, Object payload) {
        String requestKey = (String) key;
        Bundle bundle = (Bundle) payload;
        CheckPinResult checkPinResult;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        CheckPinResult parsedResult = null;
        // On Tiramisu or later the item is read under the key "item" and kept only if it is a
        // CheckPinResult, so a value of another type gives null. The older path casts directly and
        // throws ClassCastException on another type.
        if (ActivityLauncher.isTiramisuOrLater()) {
            Object serializable = bundle.getSerializable("item");
            if (serializable instanceof CheckPinResult) {
                parsedResult = (CheckPinResult) serializable;
            }
            checkPinResult = parsedResult;
        } else {
            checkPinResult = (CheckPinResult) BundleCompat.getSerializable(bundle);
        }
        // A null result returns Unit without touching the view model.
        if (checkPinResult != null) {
            GiftAsCoinFragment giftAsCoinFragment = this.fragment$ul;
            GiftCoinViewModel giftCoinViewModel = (GiftCoinViewModel) giftAsCoinFragment.getViewModel();
            String code = giftAsCoinFragment.getNavArgs().getReceiver().getGiftReceiver().getIdentifier();
            ViewBinding viewBindingHolder = giftAsCoinFragment.bindingHolder;
            // Throws NullPointerException if the binding holder is null, because the amount is
            // read from it.
            Intrinsics.checkNotNull(viewBindingHolder);
            // Empty, non-numeric or too-large text throws NumberFormatException: "12" gives 12,
            // but "" or "2147483648" throws.
            int amount = Integer.parseInt(((EditTextFormBinding) viewBindingHolder).inputView.getText().toString());
            String pin = checkPinResult.getPin();
            String biometricCode = checkPinResult.getBiometricCode();
            String secretKey = checkPinResult.getSecretKey();
            GiftPointsInput giftPointsInput = new GiftPointsInput(code, amount, pin, biometricCode, secretKey);
            LoadingState loadingState = new LoadingState();
            MutableStateFlow giftState = giftCoinViewModel.getGiftState();
            giftState.setValue(loadingState);
            GiftPointWithIdentifierKt.giftPointWithIdentifier(giftCoinViewModel, giftPointsInput);
        }
        return Unit.INSTANCE;
    }
}
