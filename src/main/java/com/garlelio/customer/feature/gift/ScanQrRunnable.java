/*
 * Handles a decoded barcode by logging its text under the tag "scanQr" and setting the view
 * model's receiver state to loading. It then passes the text and the fragment's context to
 * scanCustomerInfo.
 */
package com.garlelio.customer.feature.gift;

import android.content.Context;


import app.dispatch.GiftCoinViewModel;


import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrRunnable implements Runnable {
    public final Result $barcodeResult;
    public final GiftSearchScannerFragment fragment$ul;

    public ScanQrRunnable(Result barcodeResult, GiftSearchScannerFragment giftSearchScannerFragment) {
        this.$barcodeResult = barcodeResult;
        this.fragment$ul = giftSearchScannerFragment;
    }

    @Override
    public final void run() {
        String text = this.$barcodeResult.getText();
        // String.valueOf keeps the log call from receiving null: a null text is logged as "null",
        // after which the not-null check further down throws.
        String message = String.valueOf(text);
        LogInstrumentation.d("scanQr", message);
        GiftSearchScannerFragment giftSearchScannerFragment = this.fragment$ul;
        GiftCoinViewModel giftCoinViewModel = (GiftCoinViewModel) giftSearchScannerFragment.getViewModel();
        Context context = giftSearchScannerFragment.getContext();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        LoadingState loadingState = new LoadingState();
        MutableStateFlow receiverState = giftCoinViewModel.getReceiverState();
        // Loading is published before the lookup starts, so observers see it first.
        receiverState.setValue(loadingState);
        CustomerInfoScannerKt.scanCustomerInfo(giftCoinViewModel, text, context);
    }
}
