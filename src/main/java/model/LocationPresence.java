/*
 * Mutable pair of optional latitude and longitude values, with null-safe equality and hashing over
 * both boxed Doubles.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPresence {

    /**
     * Both coordinates are public and boxed, and either one may be null.
     */
    public Double latitude;

    public Double longitude;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationPresence)) {
            return false;
        } else {
            LocationPresence location = (LocationPresence) other;
            if (!Intrinsics.areEqual(latitude, location.latitude)) {
                return false;
            } else {
                return Intrinsics.areEqual(longitude, location.longitude);
            }
        }
    }

    @Override
    public final int hashCode() {
        Double value = latitude;
        int longitudeHash = 0;
        int latitudeHash;
        if (value == null) {
            latitudeHash = 0;
        } else {
            latitudeHash = value.hashCode();
        }

        value = longitude;
        if (value != null) {
            longitudeHash = value.hashCode();
        }

        // A null coordinate hashes as 0, so (null, null) and (0.0, 0.0) both hash to 0 but are not
        // equal. Double equality also treats 0.0 and -0.0 as different.
        return latitudeHash * 31 + longitudeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // toString uses the labels lat and long rather than the field names.
        builder.append("LocationPresence(lat=");
        builder.append(latitude);
        builder.append(", long=");
        builder.append(longitude);
        builder.append(')');
        return builder.toString();
    }

}
