/*
 * Concrete BaseReportBuilder that adds no behaviour of its own; its constructor passes the
 * component, device info, status tracker and debug flag unchanged to the superclass.
 */
package app.config;

import status.StatusTracker;
import strings.StringDecoder;

public final class DefaultReportBuilder extends BaseReportBuilder {

    static {
        StringDecoder.decode(StringDecoder.parse("3D579867EF746EDA023E3D03C7BAFDC40C"));
    }

    public DefaultReportBuilder(
            ComponentHolder component,
            DeviceInfo deviceInfo,

            StatusTracker statusStore,
            boolean debug



    ) {
        super(component, deviceInfo, statusStore, debug);
    }
}
