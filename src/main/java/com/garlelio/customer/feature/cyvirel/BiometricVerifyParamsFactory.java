/*
 * Builds a BiometricVerifyParams for a VerifiedQrFragment on demand. It holds only the fragment,
 * so the strings and the view model are read when a() is called.
 */
package com.garlelio.customer.feature.cyvirel;

import verification.BiometricVerifyParams;

import yb.a_2;

import zb.h_2;

import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel;

public final class BiometricVerifyParamsFactory implements a_2 {
    public final VerifiedQrFragment fragment;

    public BiometricVerifyParamsFactory(VerifiedQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        String title = this.fragment.b0().getString(2132017554);
        h_2.e(title, "getString(...)");
        String subtitle = this.fragment.b0().getString(2132017549);
        PayMyRewardViewModel viewModel = (PayMyRewardViewModel)this.fragment.tabsViewModel$delegate.getValue();
        // Binds getBiometricChallenge on the view model resolved just above. Its descriptor shows
        // a suspend method that takes one String.
        return new BiometricVerifyParams(this.fragment, title, subtitle, new VerifiedQrFragment$biometricVerifyParams$2$1(2, viewModel, PayMyRewardViewModel.class, "getBiometricChallenge", "getBiometricChallenge-x1wclkw(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
    }
}
