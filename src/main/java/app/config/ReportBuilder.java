package app.config;

import reports.ReportContext;
import tokens.TokenStorage;
import status.StatusTracker;
import strings.StringDecoder;
import ui.DialogUtils;
import com.zallador.talsec.security.c0$a;

import j$.util.Objects;

import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * Collects report items and hands them over as a [ListedReport].
 *
 * Items are kept in a primary and a secondary list. On [submit] the combined items are compared
 * with the items of the last submission; if they are identical, the collected items are dropped
 * instead of being reported again.
 */
public abstract class ReportBuilder implements ReportSection {

    public final ReportContext context;

    /**
     * Keeps the status of each check by sender id.
     */
    public final StatusTracker statusStore;


    public final TokenStorage tracker;



    /**
     * Secondary items: strings, string arrays and certificate arrays.
     */
    public final ArrayList<JsonWritable> secondaryItems = new ArrayList<>();

    /**
     * Items of the last submission, null until the first one.
     */
    public ArrayList<JsonWritable> lastItems = null;

    /**
     * Primary items: certificates and priority strings.
     */
    public final ArrayList<JsonWritable> primaryItems = new ArrayList<>();

    static {
        StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
    }

    public ReportBuilder(ReportContext reportContext) {
        context = reportContext;
        statusStore = (StatusTracker) ((ComponentHolder) reportContext.component).statusTracker;
        tracker = new TokenStorage(22);

    }

    /**
     * Runs the task and stores its duration in milliseconds on the result.
     */
    public static androidx.lifecycle.h_2 runTimed(Task task) {
        // Both readings are whole milliseconds from the monotonic System.nanoTime, so wall-clock
        // changes do not affect the duration. Truncation can shift it by one: a start at 1000.9 ms
        // and an end at 1001.2 ms give 1001 - 1000 = 1.
        long startTime = System.nanoTime() / 1000000;
        androidx.lifecycle.h_2 str = task.run();
        str.d = (System.nanoTime() / 1000000) - startTime;
        return str;
    }

    /**
     * True only for a non-null value of 3 or more; null counts as not above.
     */
    public static boolean isAboveThreshold(Integer val) {
        return val != null && val > 2;
    }

    /**
     * Hands the live lists to the report, unlike send, which passes copies. Does nothing when both
     * lists are empty, so no empty report goes out.
     */
    public final void flush(String id) {
        if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
            return;
        }
        Object k = ((Reporter) context.reporter).latestState;
        ListedReport report = new ListedReport((ComponentHolder) context.component, (DeviceInfo) context.deviceInfo, id, primaryItems, secondaryItems, (StatusTracker) ((ComponentHolder) context.component).statusTracker, context.debug);
        int mode = EventReporter.mode;
        ((EventReporter) context.eventReporter).sendEvent(report);
        // Clearing after sendEvent makes each collected item go out once; the next round starts
        // empty.
        primaryItems.clear();
        secondaryItems.clear();
    }

    /**
     * Stores the outcome and, when known, the duration of a check for the given sender.
     */
    public final void updateStatus(String senderId, androidx.lifecycle.h_2 status) {
        c0$a eventStatus;
        // b() selects between the two status values r and s.
        if (!status.b()) {
            eventStatus = c0$a.r;
        } else {
            eventStatus = c0$a.s;
        }
        Long duration = (Long) status.d;
        StatusEntry entry = (StatusEntry) statusStore.entries.get(senderId);
        if (entry != null) {
            // An existing entry keeps its previous duration when this status carries none. A new
            // entry stores the duration even when it is null.
            if (duration != null) {
                entry.status = eventStatus;
                entry.duration = duration;
            } else {
                entry.status = eventStatus;
            }
        } else {
            StatusEntry newEntry = new StatusEntry();
            newEntry.status = eventStatus;
            newEntry.duration = duration;
            statusStore.entries.put(senderId, newEntry);
        }
    }


    /**
     * Sends the collected items through [send] unless they are identical to the items of the
     * last submission; identical items are dropped.
     */
    public final void submit(String id, Integer logging) {
        // A new combined list is built on every call; it becomes lastItems whenever the items are
        // sent.
        var reportItemsList = new ArrayList<JsonWritable>(primaryItems.size() + secondaryItems.size());
        { // add all items into one list
            reportItemsList.addAll(primaryItems);
            reportItemsList.addAll(secondaryItems);
        }

        // The first submission always sends and records its items, even when both lists are empty.
        if (lastItems == null) {
            this.lastItems = reportItemsList;
            send(id, logging);

            return;
        }

        // Size plus containsAll ignores order, so [a, b] and [b, a] count as identical. The items'
        // own equals decides which items match.
        boolean listsAreIdentic = lastItems.size() == reportItemsList.size() && (lastItems).containsAll(reportItemsList);

        if (listsAreIdentic) {
            // if the lists are the same, there is no need to send or update the last reported lists
            primaryItems.clear();
            secondaryItems.clear();
        } else {
            this.lastItems = reportItemsList; // save items for next comparison
            send(id, logging);
        }

    }

    /**
     * Adds a certificate to the primary items.
     */
    public final void addCertificate(String name, X509Certificate cert) {
        // decoded values are discarded
        if (DialogUtils.matches("38519977FB", StringDecoder.decode(StringDecoder.parse("2E519767FD7462")))) {
            StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
            StringDecoder.decode(StringDecoder.parse("1F5C9E61F74966D50E6874"));
            StringDecoder.decode(StringDecoder.parse("7014926CFA683D98"));
            cert.toString();
        }
        // Certificates go to the primary list wrapped as CertificateAttribute.
        primaryItems.add(new CertificateAttribute(name, cert));
    }


    /**
     * Adds a string to the secondary items.
     */
    public final void addString(String name, String value) {
        // Whatever this check returns, the item is added below; the values computed inside are not
        // used.
        if (DialogUtils.matches("38519977FB", StringDecoder.decode(StringDecoder.parse("2E519767FD7462")))) {
            StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
            StringDecoder.decode(StringDecoder.parse("1A519A76E97562981F372703D795EA941CF5287FDFFF121717CC17"));
            StringDecoder.decode(StringDecoder.parse("7014926CFA683D98"));
        }
        secondaryItems.add(new StringAttribute(name, value));
    }

    /**
     * Adds a string array to the secondary items.
     */
    public final void addStringArray(String name, ArrayList<String> value) {
        if (DialogUtils.matches("38519977FB", StringDecoder.decode(StringDecoder.parse("2E519767FD7462")))) {
            StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
            StringDecoder.decode(StringDecoder.parse("1A519A76E97562981F372703D795EA941CF5287FDFFF121717CC17"));
            StringDecoder.decode(StringDecoder.parse("7014926CFA683D98"));
            Objects.toString(value);
        }
        secondaryItems.add(new StringArrayItem(name, value));
    }

    /**
     * Adds a certificate array to the secondary items.
     */
    public final void addCertificates(String name, ArrayList<X509Certificate> value) {
        if (DialogUtils.matches("38519977FB", StringDecoder.decode(StringDecoder.parse("2E519767FD7462")))) {
            StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
            StringDecoder.decode(StringDecoder.parse("1A519A76E97562981F372703D795EA941CF5287FDFFF121717CC17"));
            StringDecoder.decode(StringDecoder.parse("7014926CFA683D98"));
            Objects.toString(value);
        }
        secondaryItems.add(new CertificateArrayItem(name, value));
    }

    /**
     * Adds a string to the primary items.
     */
    public final void addPriorityString(String name, String value) {
        if (DialogUtils.matches("38519977FB", StringDecoder.decode(StringDecoder.parse("2E519767FD7462")))) {
            StringDecoder.decode(StringDecoder.parse("155A986BF86269CC273D33"));
            StringDecoder.decode(StringDecoder.parse("1F5C9E61F74966D50E6874"));
            StringDecoder.decode(StringDecoder.parse("7014926CFA683D98"));
        }
        primaryItems.add(new StringAttribute(name, value));
    }


    /**
     * Sends the collected items at once through [flush] when the logging level is 3 (the default
     * for null); otherwise copies of the items are queued on the event reporter.
     */
    public final void send(String primaryKey, Integer loggingTime) {
        // When this match holds, the items are flushed at once whatever the logging level.
        if (DialogUtils.matches("3E55886BFF", StringDecoder.decode(StringDecoder.parse("3E55886BFF")))) {
            flush(primaryKey);
            return;
        }

        {
            Integer loggingTime1;
            // A null logging level counts as 3, the immediate flush path.
            if (loggingTime == null) {
                loggingTime1 = 3;
            } else {
                loggingTime1 = loggingTime;
            }

            if (loggingTime1 == 3) {
                flush(primaryKey);
                return;
            }
        }

        // With nothing collected, no report is queued.
        if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
            return;
        }
        Object k = ((Reporter) context.reporter).latestState;
        // Copies are passed because both lists are cleared right after, and the queued report has
        // to keep its items.
        ListedReport report = new ListedReport((ComponentHolder) context.component, (DeviceInfo) context.deviceInfo, primaryKey, new ArrayList<>(primaryItems), new ArrayList<>(secondaryItems), (StatusTracker) ((ComponentHolder) context.component).statusTracker, context.debug);
        ((EventReporter) context.eventReporter).pendingReports.add(report);
        primaryItems.clear();
        secondaryItems.clear();
    }
}
