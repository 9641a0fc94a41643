/*
 * Click listener shared by two actions of the biometric bottom sheet, with caseIndex choosing the
 * action. Index 0 dismisses the sheet. Any other value starts biometric sign-up with the
 * fragment's sign-up parameters and sheet listener.
 */
package app.sheets;

import android.view.View;

import com.garlelio.customer.feature.bottomsheet.BiometricBottomSheetFragment;

import co.quatavel.biometric.NexBiometric;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricSheetClickListener implements View.OnClickListener {
    public final BiometricBottomSheetFragment fragment;
    public final int caseIndex;

    public BiometricSheetClickListener(BiometricBottomSheetFragment biometricBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = biometricBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.dismiss();
                break;
            default:
                BiometricBottomSheetFragment biometricBottomSheetFragment = this.fragment;
                // The fragment's biometric field must be set before a sign-up click. If it is
                // still null, the call throws an uninitialized property exception naming
                // "nexBiometric".
                NexBiometric nexBiometric = biometricBottomSheetFragment.biometricAuth;
                if (nexBiometric == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nexBiometric");
                    throw null;
                }
                nexBiometric.signUp(biometricBottomSheetFragment.getBiometricSignUpParams(), biometricBottomSheetFragment.getSheetListener());
                break;
        }
    }
}
