package com.garlelio.customer.feature.profile;

import android.view.View;

import androidx.lifecycle.u_2;

import app.binding.PinBinding;
import app.binding.ToolbarRecyclerBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

import states.LoadingState;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.l_2;

import params.PinUpdateParams;

import views.ViewBindingHolder;

import runtime.Intrinsics;

/**
 * Serves two fragments. An actionType of 0 requires an ExpiredPointsListFragment, and any other
 * value an UpdatePinFragment. A mismatch throws ClassCastException on click.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // 0: refresh the expired points list; otherwise: submit the PIN update.
    public final int actionType;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        l_2 loadingStateFlow;
        int type = this.actionType;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                ViewBindingHolder listBinding = ((ExpiredPointsListFragment) baseFragment).binding;
                // Throws when the binding is null, so a click after the view is released fails
                // here.
                Intrinsics.checkNotNull(listBinding);
                ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) listBinding;
                ViewBindingHolder toolbarBinding = ((ExpiredPointsListFragment) baseFragment).binding;
                Intrinsics.checkNotNull(toolbarBinding);
                toolbarRecyclerBinding.recyclerView.e0(0, ((ToolbarRecyclerBinding) toolbarBinding).toolbar.getTop(), false);
                UpcomingExpirationViewModel viewModel = ((ExpiredPointsListFragment) baseFragment).getViewModel();
                a_2.j(u_2.l(viewModel), null, null, new UpcomingExpirationViewModel$getPointExpire$1(viewModel, null), 3);
                break;
            default:
                // Every empty field is cleared, not just the first one. All three checks always
                // run before allFilled decides.
                boolean allFilled = true;
                ViewBindingHolder oldPinBinding = ((UpdatePinFragment) baseFragment).binding;
                Intrinsics.checkNotNull(oldPinBinding);
                String oldPin = ((PinBinding) oldPinBinding).oldPin.getOtp();
                // A null or zero-length entry counts as empty, while whitespace-only text passes.
                if (oldPin == null || oldPin.length() == 0) {
                    ViewBindingHolder oldPinClearBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(oldPinClearBinding);
                    ((PinBinding) oldPinClearBinding).oldPin.clear();
                    allFilled = false;
                }
                ViewBindingHolder newPinBinding = ((UpdatePinFragment) baseFragment).binding;
                Intrinsics.checkNotNull(newPinBinding);
                String newPin = ((PinBinding) newPinBinding).newPin.getOtp();
                if (newPin == null || newPin.length() == 0) {
                    ViewBindingHolder newPinClearBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(newPinClearBinding);
                    ((PinBinding) newPinClearBinding).newPin.clear();
                    allFilled = false;
                }
                ViewBindingHolder confirmPinBinding = ((UpdatePinFragment) baseFragment).binding;
                Intrinsics.checkNotNull(confirmPinBinding);
                String confirmPin = ((PinBinding) confirmPinBinding).confirmPin.getOtp();
                if (confirmPin == null || confirmPin.length() == 0) {
                    ViewBindingHolder confirmPinClearBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(confirmPinClearBinding);
                    ((PinBinding) confirmPinClearBinding).confirmPin.clear();
                    allFilled = false;
                }
                // Submits only when all three fields had text. Otherwise the click just clears the
                // empty fields.
                if (allFilled) {
                    ProfileViewModel profileViewModel = (ProfileViewModel) ((UpdatePinFragment) baseFragment).viewModel.getValue();
                    ViewBindingHolder oldPinReadBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(oldPinReadBinding);
                    String enteredOldPin = ((PinBinding) oldPinReadBinding).oldPin.getOtp();
                    ViewBindingHolder newPinReadBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(newPinReadBinding);
                    String enteredNewPin = ((PinBinding) newPinReadBinding).newPin.getOtp();
                    ViewBindingHolder confirmPinReadBinding = ((UpdatePinFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(confirmPinReadBinding);
                    String enteredConfirmPin = ((PinBinding) confirmPinReadBinding).confirmPin.getOtp();
                    // The fields are read again here. A null read becomes "", so PinUpdateParams
                    // never gets a null PIN, and its first argument is always null.
                    PinUpdateParams pinUpdateParams = new PinUpdateParams(null,
                            enteredOldPin == null ? "" : enteredOldPin,
                            enteredNewPin == null ? "" : enteredNewPin,
                            enteredConfirmPin == null ? "" : enteredConfirmPin);
                    loadingStateFlow = profileViewModel.loadingState;
                    loadingStateFlow.k(null, new LoadingState());
                    a_2.j(u_2.l(profileViewModel), null, null, new ProfileEditViewModel$checkOldPinForUpdate$1(profileViewModel, pinUpdateParams, null), 3);
                    break;
                }
                break;
        }
    }
}
