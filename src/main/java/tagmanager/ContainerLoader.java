/*
 * Takes the outcome of a container resource fetch and either hands a good result to the callback
 * or asks the resource holder to fetch again with the attempt count raised by one. Failures from
 * onLoadFailed and freshly parsed bytes from onResourceDecoded are both wrapped in a ResultHolder
 * and passed to onResourceLoaded, which makes the final decision. On success it updates a
 * per-container fetch timestamp in the holder's map and queues the raw bytes for storage on the
 * storage executor. Two counters in shared preferences, SUCCESSFUL_COUNT and FORBIDDEN_COUNT, are
 * adjusted so that their sum stays at or below 10.
 */
package tagmanager;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gtm.zziu;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import result.ResultHolder;
import task.TaskRunnable;
import json.JsonOptions;
import component.ActivityComponentHolder;
import timing.ClockHelper;
import app.cache.dao.NavArgsLazy;
import app.config.Reporter;
import app.core.ResourceHolder;
import app.parcel.Assertions;
import mapper.AuthResponseMapper;
import storage.ResourceStorage;

public final class ContainerLoader
{
    /**
     * The source is copied into every ResultHolder built here, and the success counter is updated
     * only when it is 0.
     */
    public final int source;
    public final AuthResponseMapper parser;
    public final ResourceHolder manager;
    public final ClockHelper clock;
    public final ActivityComponentHolder request;
    public final NavArgsLazy preferences;
    public final Object callback;
    public final List pendingHosts;
    /**
     * A retry is requested with this value plus one, so each ContainerLoader handles a single
     * attempt.
     */
    public final int attempt;
    
    /**
     * The request and its container info are checked non-null up front because every path later
     * reads the container id from them; the parser and clock come from shared singletons.
     */
    public ContainerLoader(final ResourceHolder resourceHolder, final int source, final ActivityComponentHolder activityComponentHolder, final List pendingHosts, final int attempt, final RaffleNetworkDataSource callback, final NavArgsLazy preferences) {
        final AuthResponseMapper resourceParser = JsOperations.resourceParser;
        this.manager = resourceHolder;
        final ClockHelper clockHelper = ClockHelper.INSTANCE;
        Assertions.checkNotNull(activityComponentHolder);
        this.request = activityComponentHolder;
        Assertions.checkNotNull((Reporter)activityComponentHolder.containerInfo);
        this.source = source;
        this.parser = resourceParser;
        this.clock = clockHelper;
        this.preferences = preferences;
        this.callback = callback;
        this.pendingHosts = pendingHosts;
        this.attempt = attempt;
    }
    
    /**
     * Decides what happens after a load: a valid result goes to the callback, and anything else is
     * logged and retried through the resource holder.
     */
    public final void onResourceLoaded(final ResultHolder result) {
        final Status success = Status.v;
        final Object callback = this.callback;
        final Status status = (Status)result.status;
        final ContainerResource containerResource = (ContainerResource)result.payload;
        if (status == success) {
            JsOperations.logVerbose("Container resource successfully loaded from ".concat(result.describeSource()));
            // A nonzero code, or a container with caching disabled, skips both the timestamp and
            // the storage steps and goes straight to the callback.
            if (result.code != 0 || ((Reporter)containerResource.containerInfo).cacheDisabled) {
                ((RaffleNetworkDataSource)callback).onResult(result);
                return;
            }
            // Record the fetch time for the container and store the raw resource
            final ResourceHolder manager = this.manager;
            manager.getClass();
            final Reporter reporter = (Reporter)containerResource.containerInfo;
            final String containerId = (String)reporter.containerId;
            // The holder's map is keyed by container id; an existing FetchTimestamp is updated in
            // place, otherwise a new one is inserted, so each id has one entry.
            final HashMap map = (HashMap)manager.fourth;
            final boolean containsKey = map.containsKey(containerId);
            final ClockHelper clockHelper = (ClockHelper)manager.tertiary;
            if (containsKey) {
                final FetchTimestamp fetchTimestamp = (FetchTimestamp)map.get(containerId);
                clockHelper.getClass();
                fetchTimestamp.timeMillis = System.currentTimeMillis();
            }
            else {
                clockHelper.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final FetchTimestamp fetchTimestamp2 = new FetchTimestamp();
                fetchTimestamp2.timeMillis = currentTimeMillis;
                map.put(containerId, fetchTimestamp2);
            }
            final byte[] data = (byte[])containerResource.data;
            // Only non-empty data is written. Null or empty data does not return here and falls
            // through to the failure logging and retry below, even though the status was success.
            if (data != null && data.length > 0) {
                final String key = reporter.getStorageKey();
                final ResourceStorage storage = (ResourceStorage)manager.secondary;
                storage.getClass();
                // The write runs on the storage executor, so the callback below is invoked without
                // waiting for it.
                final TaskRunnable task = new TaskRunnable(storage, key, data, 6);
                ((ExecutorService)storage.executor).execute(task);
                ((RaffleNetworkDataSource)callback).onResult(result);
                return;
            }
        }
        // The log labels the status SUCCESS when status.r is zero or below and FAILURE otherwise.
        JsOperations.logVerbose("Cannot fetch a valid resource from " + result.describeSource() + ". Response status: " + ((status.r <= 0) ? "SUCCESS" : "FAILURE"));
        if (status.r <= 0) {
            JsOperations.logVerbose("Response source: ".concat(result.describeSource()));
            JsOperations.logVerbose("Response size: " + ((containerResource.data == null) ? 0 : ((byte[])containerResource.data).length));
        }
        // The retry reuses the same request, hosts, callback and preferences and changes only the
        // attempt number.
        this.manager.fetchResource(this.request, this.pendingHosts, this.attempt + 1, (RaffleNetworkDataSource)callback, this.preferences);
    }
    
    /**
     * Here n is the failure reason and n2 becomes the first value of the synthetic result built
     * below.
     */
    public final void onLoadFailed(final int n, final int n2) {
        final NavArgsLazy preferences = this.preferences;
        // A forbidden response raises the forbidden count and trims the success count so both stay within 10
        if (preferences != null && n2 == 0 && n == 3) {
            final SharedPreferences sharedPreferences = preferences.getPreferences();
            long max = sharedPreferences.getLong("FORBIDDEN_COUNT", 0L);
            long min = sharedPreferences.getLong("SUCCESSFUL_COUNT", 0L);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            // Example: a stored forbidden count of 0 jumps straight to 3. With forbidden 5 and
            // success 7, forbidden becomes 6 and success becomes min(7, 10 - 6) = 4.
            if (max == 0L) {
                max = 3L;
            }
            else {
                max = Math.min(10L, max + 1L);
            }
            min = Math.max(0L, Math.min(min, 10L - max));
            edit.putLong("FORBIDDEN_COUNT", max);
            edit.putLong("SUCCESSFUL_COUNT", min);
            edit.apply();
        }
        final ActivityComponentHolder request = this.request;
        String s;
        // Only reasons 0 to 2 have names, so reason 3, which drives the counter update above, is
        // logged as "Unknown reason".
        if (n == 0) {
            s = "Resource not available";
        }
        else if (n == 1) {
            s = "IOError";
        }
        else if (n == 2) {
            s = "Server error";
        }
        else {
            s = "Unknown reason";
        }
        JsOperations.logVerbose("Failed to fetch the container resource for the container \"" + (String)((Reporter)request.containerInfo).containerId + "\": " + s);
        // The failure is routed through onResourceLoaded with a non-success status and no payload,
        // so it takes the retry path there.
        this.onResourceLoaded(new ResultHolder(n2, 7, Status.w, null, null));
    }
    
    /**
     * Parses raw resource bytes and turns the outcome into a result for onResourceLoaded. If the
     * parse throws, parsed stays null and the result becomes a failure.
     */
    public final void onResourceDecoded(final byte[] array) {
        ResultHolder parsed = null;
        try {
            parsed = this.parser.parse(array);
        }
        catch (zziu ex) {
            JsOperations.logWarning("Resource data is corrupted");
        }
        final int source = this.source;
        final NavArgsLazy preferences = this.preferences;
        // The success counter is raised whenever bytes arrive from source 0, before the parse
        // result is checked. Example: success 9 and forbidden 4 become success 10 and forbidden
        // min(4, 0) = 0.
        if (preferences != null && source == 0) {
            final SharedPreferences sharedPreferences = preferences.getPreferences();
            final long successfulCount = sharedPreferences.getLong("SUCCESSFUL_COUNT", 0L);
            final long forbiddenCount = sharedPreferences.getLong("FORBIDDEN_COUNT", 0L);
            final long min = Math.min(10L, successfulCount + 1L);
            final long max = Math.max(0L, Math.min(forbiddenCount, 10L - min));
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("SUCCESSFUL_COUNT", min);
            edit.putLong("FORBIDDEN_COUNT", max);
            edit.apply();
        }
        if (parsed != null && (Status)parsed.status == Status.v) {
            final NavArgsLazy preferences2 = (NavArgsLazy)((ContainerResource)parsed.payload).settings;
            final Reporter reporter = (Reporter)this.request.containerInfo;
            this.clock.getClass();
            // The new resource keeps the original bytes and takes its settings from the parsed
            // payload, stamped with the current time; the parser's extra options are passed
            // through unchanged.
            this.onResourceLoaded(new ResultHolder(source, 7, Status.v, new ContainerResource(reporter, array, preferences2, System.currentTimeMillis()), (JsonOptions)parsed.extra));
            return;
        }
        this.onResourceLoaded(new ResultHolder(source, 7, Status.w, null, null));
    }
}
