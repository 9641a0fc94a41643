package common;

import app.di.CheckPinNavDirections;

import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest;

/**
 * The check-PIN screen's directions builder, moved out of app.support2.AppHelpers (the minifier's
 * merged holder).
 */
public final class CheckPinDirections {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Bit 0x1 replaces f with DEFAULT_FLAG and bit 0x2 drops the request. n = 3 gives (0, null).
     */
    public static CheckPinNavDirections buildProfileUpdate(int f, ProfileUpdateRequest profileUpdateRequest, int n) {
        f = ((n & 0x1) != 0) ? DEFAULT_FLAG : f;
        profileUpdateRequest = ((n & 0x2) != 0) ? null : profileUpdateRequest;
        return new CheckPinNavDirections(f, profileUpdateRequest, null, null);
    }
}
