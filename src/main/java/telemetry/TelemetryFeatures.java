/*
 * Declares a version-1 client telemetry Feature and a one-element array holding it.
 */
package telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {

    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] features = { clientTelemetry };
}
