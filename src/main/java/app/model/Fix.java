/*
 * Immutable location-style reading: timestamp, Origin, latitude, longitude and integer accuracy
 * are set once, while the Flags object is kept by reference and its fields stay mutable.
 */
package app.model;

import app.origin.Origin;

public final class Fix {
    public final int accuracy;
    public final Flags flags;
    public final double latitude;
    public final double longitude;
    public final Origin origin;
    public final long timestamp;

    public Fix(long timestamp, Origin origin, Flags flags, double latitude, double longitude, int accuracy) {
        this.timestamp = timestamp;
        this.origin = origin;
        this.flags = flags;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
