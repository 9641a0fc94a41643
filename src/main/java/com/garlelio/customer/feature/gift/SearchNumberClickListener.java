/*
 * On click, builds a receiver number from the phone input and stores it in the view model's
 * selectedTierCode. It then marks the receiver state as loading and starts the receiver search
 * with that number.
 */
package com.garlelio.customer.feature.gift;

import android.view.View;


import app.binding.PhoneBinding;
import app.dispatch.GiftCoinViewModel;

import com.google.android.gms.internal.measurement.B1_2;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNumberClickListener implements View.OnClickListener {
    public final PhoneBinding $binding;
    public final GiftSearchMobileNumberFragment fragment$ul;

    public SearchNumberClickListener(GiftSearchMobileNumberFragment giftSearchMobileNumberFragment, PhoneBinding phoneBinding) {
        this.fragment$ul = giftSearchMobileNumberFragment;
        this.$binding = phoneBinding;
    }

    @Override
    public final void onClick(View view) {
        GiftSearchMobileNumberFragment giftSearchMobileNumberFragment = this.fragment$ul;
        GiftCoinViewModel viewModel = giftSearchMobileNumberFragment.getViewModel();
        // The input text and true are passed to B1_2.A. Its result must be non-null, because the
        // next check throws otherwise.
        String digits = B1_2.A(this.$binding.input.getText().toString(), true);
        Intrinsics.checkNotNullParameter(digits, "<this>");
        // Prefixes "95": a result of "912345678" is stored as "95912345678".
        viewModel.selectedTierCode = "95".concat(digits);
        GiftCoinViewModel searchViewModel = giftSearchMobileNumberFragment.getViewModel();
        // The search reads the number back from the view model field just written; a null value
        // would be sent as an empty string.
        String receiverNumber = giftSearchMobileNumberFragment.getViewModel().selectedTierCode;
        if (receiverNumber == null) {
            receiverNumber = "";
        }
        LoadingState loadingState = new LoadingState();
        MutableStateFlow receiverState = searchViewModel.getReceiverState();
        receiverState.setValue(loadingState);
        GiftReceiverSearchKt.searchGiftReceiver(searchViewModel, receiverNumber);
    }
}
