/*
 * Describes one event with its name, parameters, origin, timestamp and cache flag. The measurement
 * properties are fetched from the proxy only when first requested and kept afterwards.
 */
package tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Date;
import java.util.Map;

import measurement.MeasurementService;
import timing.Timestamped;

public final class ServiceEvent implements Timestamped
{
    public final Bundle params;
    public final Date timestamp;
    public final String origin;
    public Map measurements;
    public final MeasurementService proxy;
    public final String name;
    public boolean fromCache;
    
    public ServiceEvent(final String name, final Bundle bundle, final String origin, final Date timestamp, final boolean fromCache, final MeasurementService proxy) {
        this.name = name;
        Bundle params = bundle;
        // A null bundle is replaced with an empty one, so params is never null.
        if (bundle == null) {
            params = new Bundle();
        }
        this.params = params;
        this.timestamp = timestamp;
        this.origin = origin;
        this.fromCache = fromCache;
        this.proxy = proxy;
    }
    
    @Override
    public final long getTimestamp() {
        // The timestamp must be non-null, since getTime is called on it directly.
        return this.timestamp.getTime();
    }
    
    // Loaded lazily from the measurement proxy on first access
    public final Map getMeasurements() {
        // After a RemoteException the field stays null, so that call returns null and the next
        // call tries the proxy again.
        if (this.measurements == null) {
            try {
                this.measurements = this.proxy.getProperties();
            }
            catch (RemoteException ex) {
                JsOperations.logError("Error calling measurement proxy:" + ex.getMessage());
                return this.measurements;
            }
        }
        return this.measurements;
    }
}
