package com.garlelio.customer.feature.gift;

import android.view.View;

import androidx.lifecycle.u_2;

import app.binding.PhoneBinding;
import app.dispatch.GiftCoinViewModel;

import com.google.android.gms.internal.measurement.B1_2;

import state.LoadingState;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.l_2;

import intrinsics.Intrinsics;

/**
 * Each click rebuilds selectedTierCode from the current field text, replacing any earlier value.
 */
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
        String digits = B1_2.A(this.$binding.input.getText().toString(), true);
        Intrinsics.checkNotNullParameter(digits, "<this>");
        // "95" goes in front of the digits, so digits "912345" give "95912345".
        viewModel.selectedTierCode = "95".concat(digits);
        GiftCoinViewModel searchViewModel = giftSearchMobileNumberFragment.getViewModel();
        String receiverNumber = giftSearchMobileNumberFragment.getViewModel().selectedTierCode;
        // This reads the value back from the view model rather than reusing the local. A null
        // value becomes an empty string.
        if (receiverNumber == null) {
            receiverNumber = "";
        }
        LoadingState loadingState = new LoadingState();
        l_2 receiverState = searchViewModel.receiverState;
        // receiverState gets the loading state before the search request is passed on.
        receiverState.k(null, loadingState);
        a_2.j(u_2.l(searchViewModel), null, null, new GiftViewModel$searchGiftReceiver$1(searchViewModel, receiverNumber, null), 3);
    }
}
