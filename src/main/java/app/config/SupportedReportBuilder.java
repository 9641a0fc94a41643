/*
 * Abstract ReportBuilder base holding settings and a StateBroadcaster; it counts as enabled only
 * while the broadcaster's current state value is above 2.
 */
package app.config;

import ui.DialogUtils;
import app.util.TaggedHolder;
import reports.ReportContext;

public abstract class SupportedReportBuilder extends ReportBuilder {

    static {
        DialogUtils.configure(
                "295A8F70E97473DD0F1B3A04CA9AE1D81EE92473DAE21C0F009552",
                "292706CC4823EFC8E87020FDEC267C"
        );
    }

    public final TaggedHolder settings;
    public final StateBroadcaster provider;

    public SupportedReportBuilder(
            ReportContext context,
            TaggedHolder settings,
            StateBroadcaster provider
    ) {
        super(context);
        this.settings = settings;
        this.provider = provider;
    }

    @Override
    public final boolean isEnabled() {
        // isAboveThreshold returns false for null, so an unset state disables the builder; for
        // example, a value of 3 enables it and 2 does not.
        return isAboveThreshold(provider.state.getValue());
    }
}
