/*
 * Abstract ReportBuilder base that forwards the context to ReportBuilder and stores a TaggedHolder
 * as settings and a StateBroadcaster as provider, both final and set once in the constructor.
 */
package app.config;

import strings.StringDecoder;
import reports.ReportContext;
import app.util.TaggedHolder;

public abstract class ContextReportBuilder extends ReportBuilder {
    static {
        StringDecoder.decode(StringDecoder.parse("345B9469EF"));
    }
    public final TaggedHolder settings;
    public final StateBroadcaster provider;

    public ContextReportBuilder(
            ReportContext context,
            TaggedHolder preferencesWrapper,
            StateBroadcaster networkProvider
    ) {
        super(context);
        settings = preferencesWrapper;
        provider = networkProvider;
    }

}
