/*
 * Receives a fragment result that carries a selected StateTownship under "item" and applies it as
 * the chosen state on the sign-up form. It writes the item's name into the state field and empties
 * the township field and the view model's loaded townships. It then resets the township state to
 * idle and requests the townships for the item's id. The view binding must exist when the result
 * arrives.
 */
package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import app.binding.LayoutBinding;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;

import java.io.Serializable;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import uistate.IdleState;

import androidx.viewbinding.ViewBinding;

public final class TownshipResultListener implements Function2 {

    public final SignUpSecondFragment fragment;

    public TownshipResultListener(SignUpSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String resultKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // The request key is only null-checked, and every key that reaches this listener is
        // handled the same way.
        Intrinsics.checkNotNullParameter(resultKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SignUpSecondFragment fragment = this.fragment;
        StateTownship township;
        // A missing or wrongly typed "item" gives null instead of a cast failure.
        Serializable item = bundle.getSerializable("item");
        township = item instanceof StateTownship ? (StateTownship) item : null;
        ViewBinding viewBindingHolder = fragment.bindingHolder;
        // Throws if the fragment currently holds no view binding.
        Intrinsics.checkNotNull(viewBindingHolder);
        TextView editText = ((LayoutBinding) viewBindingHolder).txtBoxState.getEditText();
        if (editText != null) {
            editText.setText(township != null ? township.getName() : null);
        }
        // A new state selection reloads its townships and clears the previous township choice.
        SignUpSecondViewModel signUpViewModel = fragment.getSignUpViewModel();
        // With no usable item, the id falls back to 0 and the state field text is set to null, but
        // the township reload below still runs with that id.
        int stateId = township != null ? township.getId() : 0;
        ViewBinding viewBindingHolder2 = fragment.bindingHolder;
        Intrinsics.checkNotNull(viewBindingHolder2);
        TextView editText2 = ((LayoutBinding) viewBindingHolder2).txtBoxTownship.getEditText();
        if (editText2 != null) {
            // The township picked for the old state no longer applies, so its text and
            // the loaded townships are both emptied.
            editText2.setText("");
        }
        SignUpSecondViewModel signUpViewModel2 = fragment.getSignUpViewModel();
        java.util.List emptyList = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(emptyList, "<set-?>");
        signUpViewModel2.townships = emptyList;
        // The township state is reset to idle before getTownshipList, so the previous state's
        // outcome is not left in it while the new request runs.
        signUpViewModel.getTownshipState().setValue(new IdleState());
        signUpViewModel.getTownshipList(stateId);
        return Unit.INSTANCE;
    }
}
