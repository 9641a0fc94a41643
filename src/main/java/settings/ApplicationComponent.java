package settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garlelio.customer.R;

/**
 * The settings row that goes on with the customer's phone number (argument "phone"): the
 * change-PIN screen, whose code step shows that phone.
 */
public final class ApplicationComponent implements NavDirections {
    public final String phone;

    public ApplicationComponent(String phone) {
        this.phone = phone;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", this.phone);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_settingFragment_to_phone;
    }
}
