/*
 * Script-callable function that logs a measurement event: the first argument names the event, and
 * an optional second object argument supplies its parameters as a Bundle. The origin and time come
 * from the service's current event, and every call returns undefined. A RemoteException from the
 * proxy is logged rather than rethrown.
 */
package tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

import app.parcel.Assertions;
import measurement.MeasurementService;
import runtime.Context2;

public final class EventLogFunction extends Function2
{
    public final OtpVerifyDirections service;
    public final MeasurementService proxy;
    
    public EventLogFunction(final MeasurementService proxy, final OtpVerifyDirections service) {
        this.proxy = proxy;
        this.service = service;
    }
    
    @Override
    public final JsValue evaluate(final Context2 context, final JsValue... array) {
        boolean valid = true;
        // One or two arguments are accepted, and the first must be a string.
        Assertions.checkArgument(array.length == 1 || array.length == 2);
        Assertions.checkArgument(array[0] instanceof JsString);
        final Constants undefined = Constants.UNDEFINED;
        JsValue js = undefined;
        if (array.length > 1) {
            js = array[1];
        }
        // The optional second argument must be an object when present
        if (js != undefined && !(js instanceof JsObject)) {
            valid = false;
        }
        Assertions.checkArgument(valid);
        final ServiceEvent serviceEvent = this.service.state.currentEvent;
        final String eventName = ((JsString)array[0]).value;
        Bundle params;
        // Without a second argument no Bundle is built and null is sent as the parameters.
        if (js == undefined) {
            params = null;
        }
        else {
            params = JsOperations.toBundle(((JsObject)js).properties);
        }
        try {
            final MeasurementService proxy = this.proxy;
            final String origin = serviceEvent.origin;
            final long time = serviceEvent.timestamp.getTime();
            // The proxy takes its arguments in the order time, params, origin, name, which differs
            // from the order of the script arguments.
            proxy.logEvent(time, params, origin, eventName);
        }
        catch (RemoteException ex) {
            JsOperations.logError("Error calling measurement proxy:" + ex.getMessage());
        }
        return Constants.UNDEFINED;
    }
}
