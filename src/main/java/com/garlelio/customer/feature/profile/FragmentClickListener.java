/*
 * Handles clicks for two profile screens, with actionType deciding which concrete fragment the
 * stored BaseFragment is cast to. On the expired points list it scrolls the recycler view by the
 * toolbar's top offset and asks the view model to reload point expiry. On the PIN screen it checks
 * the old, new and confirm PIN fields and clears each empty one. Only when all three hold text
 * does it build an UpdatePinInput, mark the view model as loading and start the old-PIN check.
 */
package com.garlelio.customer.feature.profile;

import android.view.View;


import app.binding.PinBinding;
import app.binding.ToolbarRecyclerBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import profile.UpdatePinInput;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // 0: refresh the expired points list; otherwise: submit the PIN update.
    public final int actionType;
    /**
     * Must be an ExpiredPointsListFragment when actionType is 0 and an UpdatePinFragment
     * otherwise; a mismatch throws ClassCastException in onClick.
     */
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        MutableStateFlow loadingStateFlow;
        int type = this.actionType;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                ViewBinding listBinding = ((ExpiredPointsListFragment) baseFragment).bindingHolder;
                // The fragment's view binding must still exist when the click arrives;
                // checkNotNull throws if it is null.
                Intrinsics.checkNotNull(listBinding);
                ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) listBinding;
                ViewBinding toolbarBinding = ((ExpiredPointsListFragment) baseFragment).bindingHolder;
                Intrinsics.checkNotNull(toolbarBinding);
                // Scrolls vertically by the toolbar's top position in pixels. Example: a toolbar
                // top of 0 scrolls nothing, and only the reload below has an effect.
                toolbarRecyclerBinding.recyclerView.smoothScrollBy(0, ((ToolbarRecyclerBinding) toolbarBinding).toolbar.getTop());
                UpcomingExpirationViewModel viewModel = ((ExpiredPointsListFragment) baseFragment).getViewModel();
                UpcomingExpirationViewModelExtensionsKt.getPointExpire(viewModel);
                break;
            default:
                // Starts true and can only be lowered. All three fields are checked without
                // stopping early, so every empty field is cleared in the same click. Example: old
                // "1234", new empty, confirm "5678" clears only the new PIN field and submits
                // nothing.
                boolean allFilled = true;
                ViewBinding oldPinBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                Intrinsics.checkNotNull(oldPinBinding);
                String oldPin = ((PinBinding) oldPinBinding).oldPin.getOtp();
                // A null or zero-length entry counts as missing; the field's clear is called and
                // submission is blocked.
                if (oldPin == null || oldPin.length() == 0) {
                    ViewBinding oldPinClearBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(oldPinClearBinding);
                    ((PinBinding) oldPinClearBinding).oldPin.clear();
                    allFilled = false;
                }
                ViewBinding newPinBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                Intrinsics.checkNotNull(newPinBinding);
                String newPin = ((PinBinding) newPinBinding).newPin.getOtp();
                if (newPin == null || newPin.length() == 0) {
                    ViewBinding newPinClearBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(newPinClearBinding);
                    ((PinBinding) newPinClearBinding).newPin.clear();
                    allFilled = false;
                }
                ViewBinding confirmPinBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                Intrinsics.checkNotNull(confirmPinBinding);
                String confirmPin = ((PinBinding) confirmPinBinding).confirmPin.getOtp();
                if (confirmPin == null || confirmPin.length() == 0) {
                    ViewBinding confirmPinClearBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(confirmPinClearBinding);
                    ((PinBinding) confirmPinClearBinding).confirmPin.clear();
                    allFilled = false;
                }
                // Reached with true only when all three fields returned non-empty text; otherwise
                // the click ends after the clears.
                if (allFilled) {
                    ProfileEditViewModel profileViewModel = ((UpdatePinFragment) baseFragment).getViewModel();
                    ViewBinding oldPinReadBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(oldPinReadBinding);
                    // The three values are read again rather than reused from the checks above;
                    // the null-to-empty fallbacks below cover a null on this second read.
                    String enteredOldPin = ((PinBinding) oldPinReadBinding).oldPin.getOtp();
                    ViewBinding newPinReadBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(newPinReadBinding);
                    String enteredNewPin = ((PinBinding) newPinReadBinding).newPin.getOtp();
                    ViewBinding confirmPinReadBinding = ((UpdatePinFragment) baseFragment).bindingHolder;
                    Intrinsics.checkNotNull(confirmPinReadBinding);
                    String enteredConfirmPin = ((PinBinding) confirmPinReadBinding).confirmPin.getOtp();
                    // The first argument is passed as null; the others are the old, new and
                    // confirm PIN in that order.
                    UpdatePinInput pinUpdateParams = new UpdatePinInput(null,
                            enteredOldPin == null ? "" : enteredOldPin,
                            enteredNewPin == null ? "" : enteredNewPin,
                            enteredConfirmPin == null ? "" : enteredConfirmPin);
                    loadingStateFlow = profileViewModel.loadingState;
                    // A fresh LoadingState is published before checkOldPinForUpdate runs, so
                    // observers of loadingState see loading before the check starts.
                    loadingStateFlow.setValue(new LoadingState());
                    CheckOldPinForUpdateKt.checkOldPinForUpdate(profileViewModel, pinUpdateParams);
                    break;
                }
                break;
        }
    }
}
