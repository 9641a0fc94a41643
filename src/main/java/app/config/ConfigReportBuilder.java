/*
 * Abstract ReportBuilder base that passes the report context up to ReportBuilder and keeps a
 * StateBroadcaster reference in provider for subclasses to read.
 */
package app.config;

import strings.StringDecoder;
import reports.ReportContext;

/**
 * Report builder that also holds a [StateBroadcaster].
 */
public abstract class ConfigReportBuilder extends ReportBuilder {

    static {
        StringDecoder.decode(StringDecoder.parse("38518D6BFF6245D105363D19D9"));
    }

    public final StateBroadcaster provider;

    public ConfigReportBuilder(
            ReportContext context,
            StateBroadcaster networkProvider
    ) {
        super(context);
        provider = networkProvider;
    }
}
