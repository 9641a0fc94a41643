package app.profile.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the change-PIN screen: the customer's phone, which the code step shows.
 * A missing key gives "".
 */
public final class UpdatePinArgs implements NavArgs {
    public final String phone;

    public UpdatePinArgs(String phone) {
        this.phone = phone;
    }

    public static UpdatePinArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(UpdatePinArgs.class.getClassLoader());
        String phone = bundle.containsKey("phone") ? bundle.getString("phone") : "";
        return new UpdatePinArgs(phone == null ? "" : phone);
    }
}
