package app.profile.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;

/** From the change-PIN screen to its one-time code step, with the PINs entered ("config"). */
public final class UpdatePinDirections implements NavDirections {
    public final UpdatePinOTPConfigVO config;

    public UpdatePinDirections(UpdatePinOTPConfigVO config) {
        this.config = config;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", this.config);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_updatePinFragment_to_updatePinOtpVerifyFragment;
    }
}
