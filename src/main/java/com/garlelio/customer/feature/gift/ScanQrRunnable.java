package com.garlelio.customer.feature.gift;

import android.content.Context;

import androidx.lifecycle.u_2;

import app.dispatch.GiftCoinViewModel;

import app.inject.LayoutInflaterContext;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import state.LoadingState;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.l_2;

import barcode.BarcodeResult;

import intrinsics.Intrinsics;

/**
 * Runs one lookup for one scan result. The result and the fragment are fixed at construction.
 */
public final class ScanQrRunnable implements Runnable {
    public final BarcodeResult $barcodeResult;
    public final GiftSearchScannerFragment fragment$ul;

    public ScanQrRunnable(BarcodeResult barcodeResult, GiftSearchScannerFragment giftSearchScannerFragment) {
        this.$barcodeResult = barcodeResult;
        this.fragment$ul = giftSearchScannerFragment;
    }

    @Override
    public final void run() {
        String text = this.$barcodeResult.text;
        // String.valueOf turns a null text into "null" for the log only. The null check below
        // still rejects it.
        String message = String.valueOf(text);
        LogInstrumentation.d("scanQr", message);
        GiftSearchScannerFragment giftSearchScannerFragment = this.fragment$ul;
        GiftCoinViewModel giftCoinViewModel = (GiftCoinViewModel) giftSearchScannerFragment.viewModel$delegate.getValue();
        Context context = giftSearchScannerFragment.getContext();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        LoadingState loadingState = new LoadingState();
        l_2 receiverState = giftCoinViewModel.receiverState;
        // receiverState gets the loading state before the scan request is passed on.
        receiverState.k(null, loadingState);
        a_2.j(u_2.l(giftCoinViewModel), null, null,
                new GiftViewModel$scanCustomerInfo$1(giftCoinViewModel, text, (LayoutInflaterContext) context, null), 3);
    }
}
