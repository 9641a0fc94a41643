/*
 * Handles a click in VerifiedQrFragment. It takes the pay-code request from the fragment's
 * arguments and asks the tabs view model to get the pay code with authentication. Along with the
 * request, it passes a reference to the fragment's biometric unLink method.
 */
package com.garlelio.customer.feature.cyvirel;

import android.view.View;

import co.quatavel.biometric.NexBiometric;

import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest;

import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel;

import zb.h_2;

public final class NexUnlinkClickListener implements View.OnClickListener {
    public final VerifiedQrFragment fragment;

    public NexUnlinkClickListener(VerifiedQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Resolved through the fragment's delegate on each click instead of being stored in the
        // listener.
        PayMyRewardViewModel viewModel = (PayMyRewardViewModel)this.fragment.tabsViewModel$delegate.getValue();
        PayCoinCodeRequest request = this.fragment.getArgs().payCoinCodeRequest;
        h_2.c(request);
        NexBiometric biometric = this.fragment.nexBiometric;
        if (biometric != null) {
            // The view model receives the request plus a reference bound to this biometric
            // instance's unLink method; whether and when that method runs is decided inside
            // getPayCodeWithAuth.
            viewModel.getPayCodeWithAuth(request, new VerifiedQrFragment$setupUI$3$1(0, biometric, NexBiometric.class, "unLink", "unLink()Lkotlinx/coroutines/Job;", 8));
        } else {
            h_2.l("nexBiometric");
            // Throwing null raises NullPointerException, so a click with no biometric instance
            // never reaches the view model.
            throw null;
        }
    }
}
