package com.garlelio.customer.feature.signup;

import bundles.BundleUtils;

import app.notification2.SignUpSecondViewModel;

import app.binding.LayoutBinding;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;

import java.io.Serializable;

import kotlin.collections.EmptyList;

import stdlib.Unit;

import functions.Function2;

import intrinsics.Intrinsics;

import platform.ActivityLauncher;

import extensions.AuthNetworkDataSourceImpl;

import uistate.IdleState;

import viewbinding.ViewBindingHolder;

/**
 * Handles the state picker result: shows the chosen state and reloads the townships that belong to
 * it.
 */
public final class TownshipResultListener implements Function2 {

    public final SignUpSecondFragment fragment;

    public TownshipResultListener(SignUpSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String resultKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(resultKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SignUpSecondFragment fragment = this.fragment;
        StateTownship township;
        // On the legacy path a missing or wrongly typed "item" gives null instead of a cast
        // failure.
        if (ActivityLauncher.isLegacySdk()) {
            Serializable item = bundle.getSerializable("item");
            township = item instanceof StateTownship ? (StateTownship) item : null;
        } else {
            township = (StateTownship) BundleUtils.readSerializable(bundle);
        }
        ViewBindingHolder viewBindingHolder = fragment.bindingHolder;
        // Throws if the result arrives after the view binding has been cleared.
        Intrinsics.checkNotNull(viewBindingHolder);
        TextView editText = ((LayoutBinding) viewBindingHolder).stateInput.getEditText();
        if (editText != null) {
            editText.setText(township != null ? township.name : null);
        }
        // A new state selection reloads its townships and clears the previous township choice.
        SignUpSecondViewModel signUpViewModel = fragment.getSignUpViewModel();
        // With no selection the id falls back to 0, and a township list is still requested for id
        // 0.
        int stateId = AuthNetworkDataSourceImpl.orZero(township != null ? township.id : null);
        // Reset to idle before the reload so the previous result is not treated as current.
        signUpViewModel.townshipState.updateState(null, new IdleState());
        kotlinx.coroutines.a_2.j(ViewModelKt.getViewModelScope(signUpViewModel), null, null, new SignUpViewModel$getTownshipList$1(signUpViewModel, stateId, null), 3);
        ViewBindingHolder viewBindingHolder2 = fragment.bindingHolder;
        Intrinsics.checkNotNull(viewBindingHolder2);
        TextView editText2 = ((LayoutBinding) viewBindingHolder2).townshipInput.getEditText();
        if (editText2 != null) {
            // The township picked for the old state no longer applies, so its text and
            // filteredTownships are both emptied.
            editText2.setText("");
        }
        SignUpSecondViewModel signUpViewModel2 = fragment.getSignUpViewModel();
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "<set-?>");
        signUpViewModel2.filteredTownships = emptyList;
        return Unit.INSTANCE;
    }
}
