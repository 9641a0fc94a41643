/*
 * Handles a fragment result bundle carrying a StateTownship choice and writes it into the
 * profile-edit form; kind 0 treats it as a state choice, any other kind as a township choice. Both
 * read the "item" entry either with getSerializable, keeping it only if it is a StateTownship, or
 * through BundleReader.readItem, depending on ActivityLauncher.isLegacySdk. A state choice also
 * tells the view model which state was selected and clears the township field.
 */
package app.profile.ui;

import app.binding.ProfileEditBinding;
import app.bundle.BundleReader;
import app.data.AuthNetworkDataSourceImpl;
import app.launcher.ActivityLauncher;
import app.viewbinding.ViewBindingHolder;

import android.os.Bundle;
import android.widget.TextView;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.feature.profile.ProfileEditFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements Function2 {
    public final int kind;
    public final ProfileEditFragment fragment;

    public ResultListener(ProfileEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        int kind = this.kind;
        Serializable stateResult;
        Serializable townshipResult;
        // Throws if the request key is null; its value does not affect which branch runs, only
        // kind does.
        Intrinsics.checkNotNullParameter((String) requestKey, "requestKey");
        Bundle bundle = (Bundle) result;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // On the legacy branch a missing or differently typed "item" becomes null instead
                // of failing the cast.
                if (ActivityLauncher.isLegacySdk()) {
                    Serializable serializable = bundle.getSerializable("item");
                    stateResult = serializable instanceof StateTownship ? (StateTownship) serializable : null;
                } else {
                    stateResult = BundleReader.readItem(bundle);
                }
                StateTownship stateTownship = (StateTownship) stateResult;
                ProfileEditFragment profileEditFragment = this.fragment;
                ViewBindingHolder bindingHolder = profileEditFragment.binding;
                // Throws if the fragment's binding holder is null when the result arrives.
                Intrinsics.checkNotNull(bindingHolder);
                TextView stateEditText = ((ProfileEditBinding) bindingHolder).stateLayout.getEditText();
                if (stateEditText != null) {
                    // A null result writes null into the field.
                    stateEditText.setText(stateTownship != null ? stateTownship.name : null);
                }
                // The view model receives the state id, or whatever orZero returns for null when
                // no StateTownship was read.
                profileEditFragment.getViewModel().selectState(AuthNetworkDataSourceImpl.orZero(stateTownship != null ? Integer.valueOf(stateTownship.id) : null));
                ViewBindingHolder bindingHolder2 = profileEditFragment.binding;
                Intrinsics.checkNotNull(bindingHolder2);
                TextView townshipEditText = ((ProfileEditBinding) bindingHolder2).townshipLayout.getEditText();
                if (townshipEditText != null) {
                    // The township text is cleared after every state choice, even a repeated one,
                    // so no township picked under an earlier state stays displayed.
                    townshipEditText.setText("");
                }
                return Unit.INSTANCE;

            // Township choice: only the township field is updated, and the view model is not
            // called here.
            default:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (ActivityLauncher.isLegacySdk()) {
                    Serializable serializable2 = bundle.getSerializable("item");
                    townshipResult = serializable2 instanceof StateTownship ? (StateTownship) serializable2 : null;
                } else {
                    townshipResult = BundleReader.readItem(bundle);
                }
                StateTownship stateTownship2 = (StateTownship) townshipResult;
                ProfileEditFragment profileEditFragment2 = this.fragment;
                ViewBindingHolder bindingHolder3 = profileEditFragment2.binding;
                Intrinsics.checkNotNull(bindingHolder3);
                TextView townshipEditText2 = ((ProfileEditBinding) bindingHolder3).townshipLayout.getEditText();
                if (townshipEditText2 != null) {
                    townshipEditText2.setText(stateTownship2 != null ? stateTownship2.name : null);
                }
                return Unit.INSTANCE;
        }
    }
}
