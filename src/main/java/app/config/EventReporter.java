/*
 * Sends report JSON through a native call and runs a periodic background task. The static block
 * loads a native library before any instance exists. The constructor starts a TaskDispatcher on a
 * fixed schedule. sendEvent serializes a report, chooses one of two decoded destination strings
 * from the session state's kind flag, and passes both, with the app key, to Natives.
 */
package app.config;

import app.strings.StringDecoder;
import app.tasks.TaskDispatcher;

import com.zallador.talsec_security.security.Natives;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class EventReporter {

    public final Reporter session;

    public final String appKey;

    public final LinkedList queue = new LinkedList();

    public static final int version;

    static {
        version = 0;
        // This runs once when the class loads, so the native library is already loaded before
        // sendEvent reaches Natives.
        System.loadLibrary(StringDecoder.decode(StringDecoder.unpack("3F589260")));
    }

    public EventReporter(Reporter reporter, String str, TaskScheduler scheduler) {
        this.appKey = str;
        this.session = reporter;
        TaskDispatcher runnable = new TaskDispatcher(this, 24);
        // Each reporter creates its own single-thread scheduler. The dispatcher first runs after 1
        // second and then every 5 seconds.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(runnable, 1, 5, TimeUnit.SECONDS);
    }

    public final void sendEvent(BaseReport report) {
        try {
            StateAccessor s = (StateAccessor) this.session.state;
            String retrieveJson = JSONObjectInstrumentation.toString(report.toJson());
            // The native send happens only when these two decoded constants differ. Otherwise the
            // method decodes one more constant and returns without sending.
            if (!StringDecoder.decode(
                    StringDecoder.unpack("2E519767FD7462")
            ).equals(
                    StringDecoder.decode(
                            StringDecoder.unpack("38519977FB")
                    )
            )
            ) {
                // The kind flag picks between two long decoded strings: false takes the first and
                // true takes the second.
                String decode = !s.state.kind ? StringDecoder.decode(StringDecoder.unpack("34408F72EF3D28975F3131138CC9EED54FAB7B7880D2124E13C1006AAECB5DD23A529D3AFF3734814527275ADB9AFEC052AC637DC3C25D1C1D83593CB6C10B896506CF31B37366D418373728D294EAEB1BF83B43D5DF17081D9F5307FEDA01D60343896BE86228E70F3D3748CE92FDD113F4237989C5121601935407F4C703EC355A9F67E4")) : StringDecoder.decode(StringDecoder.unpack("34408F72EF3D28975F3131138CC9EED54FAB7B7880D2124E13C1006AAECB5DD23A529D3AFF3734814527275ADB9AFEC052AC637DC3C25D1C1D83593CB6C10B896506CF31B37366D418373728D294EAEB0FEF2278EBD01D1E00995E3CC7CE16D6396B8C70F573629734363B14818BE4C41AF12472D18C071B1E85523BC7C40BD4035D9566F97F"));
                String str = this.appKey;
                Natives.a.c(retrieveJson, decode, str);
                return;
            }
            StringDecoder.decode(StringDecoder.unpack("107BBC"));
        } catch (JSONException unused) {
        }
    }

}
