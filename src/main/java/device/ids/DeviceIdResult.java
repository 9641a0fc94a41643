/*
 * Immutable value holding a chosen device identifier and the three signals it may come from, with
 * field-wise equality, hashing and a readable string form.
 */
package device.ids;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdResult {
    public final String deviceId;
    public final String gsfId;
    public final String androidId;
    public final String mediaDrmId;

    public DeviceIdResult(String deviceId, String gsfId, String androidId, String mediaDrmId) {
        // Only deviceId and androidId are checked for null; gsfId and mediaDrmId are stored as
        // given.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        this.deviceId = deviceId;
        this.gsfId = gsfId;
        this.androidId = androidId;
        this.mediaDrmId = mediaDrmId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceIdResult)) return false;

        DeviceIdResult that = (DeviceIdResult) other;

        // Fields are compared with a null-aware equality, in declaration order, stopping at the
        // first mismatch.
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(gsfId, that.gsfId)) return false;
        if (!Intrinsics.areEqual(androidId, that.androidId)) return false;
        if (!Intrinsics.areEqual(mediaDrmId, that.mediaDrmId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: for field hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, with int overflow wrapping silently.
        int result = deviceId.hashCode();
        result = 31 * result + gsfId.hashCode();
        result = 31 * result + androidId.hashCode();
        result = 31 * result + mediaDrmId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeviceIdResult("
                + "deviceId=" + deviceId
                + ", gsfId=" + gsfId
                + ", androidId=" + androidId
                + ", mediaDrmId=" + mediaDrmId
                + ')';
    }
}
