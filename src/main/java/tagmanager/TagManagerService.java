/*
 * Implements the tag manager Binder service. dispatchTransaction decodes each incoming parcel by
 * transaction code, calls the matching BaseReport method, and writes a no-exception reply.
 * Container loads, event pushes and refreshes are queued as tasks on an executor from
 * Helpers.createExecutor, each task receiving this service. Clearing the cache runs at once on the
 * calling thread. The config, ConfigStore, context and cache map are kept in fields for those
 * tasks.
 */
package tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.config.ConfigStore;
import app.runtime.RefreshRunnable;
import app.settings.Settings;
import app.settings.TagConfig;
import app.task.TaskRunnable;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TagManagerService extends RemoteStub implements BaseReport {
    public static final int DEFAULT_VALUE = 0;
    public final HashMap cache;
    public final TagConfig config;
    public final Context context;
    public final ExecutorService executor;
    public final ConfigStore loader;

    public TagManagerService(Context context, TagConfig config, Settings settings) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerService");
        // The cache is a plain HashMap created with capacity 1; clearCache empties it directly
        // from whichever thread makes the call.
        this.cache = new HashMap(1);
        ConfigStore configStore = new ConfigStore(context, config, settings);
        ExecutorService executorService = Helpers.createExecutor(context);
        this.config = config;
        this.loader = configStore;
        this.executor = executorService;
        this.context = context;
    }

    @Override // tagmanager.BaseReport
    public final void pushEvent(String str, Bundle bundle, String str2, long j, boolean z) {
        // The millisecond timestamp becomes a Date, and the service's own config is attached to
        // the event before it is queued.
        ServiceEvent serviceEvent = new ServiceEvent(str, bundle, str2, new Date(j), z, this.config);
        // The event is handed to the executor, so the Binder call returns without waiting for it
        // to be processed.
        this.executor.execute(new TaskRunnable(14, this, serviceEvent, false));
    }

    @Override // tagmanager.BaseReport
    public final void refresh() {
        // The refresh also runs on the executor, so this call returns before the refresh is done.
        this.executor.execute(new RefreshRunnable(this, 26));
    }

    @Override // tagmanager.BaseReport
    public final void clearCache() {
        this.cache.clear();
    }

    @Override // tagmanager.RemoteStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // This stays null for code 1, and for code 2 when the sender passed a null binder, so
        // loadContainer then receives no callback.
        TagManagerLoadContainerCallback tagManagerLoadContainerCallback2 = null;
        switch (i) {
            case 1:
                String str = parcel.readString();
                String str2 = parcel.readString();
                String readString = parcel.readString();
                ParcelUtils.finishRead(parcel);
                loadContainer(str, str2, readString, null);
                // A no-exception header is written before returning true, so that the caller's
                // readException on the reply succeeds.
                parcel2.writeNoException();
                return true;
            case 2:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // If the binder lives in this process, the local object is used directly.
                    // Otherwise a LoadingState proxy wraps the remote binder under the callback
                    // descriptor.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    if (queryLocalInterface instanceof TagManagerLoadContainerCallback) {
                        tagManagerLoadContainerCallback2 = (TagManagerLoadContainerCallback) queryLocalInterface;
                    } else {
                        tagManagerLoadContainerCallback2 = new LoadingState(readStrongBinder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback", 3);
                    }
                }
                ParcelUtils.finishRead(parcel);
                loadContainer(readString2, readString3, readString4, tagManagerLoadContainerCallback2);
                parcel2.writeNoException();
                return true;
            case 3:
                clearCache();
                parcel2.writeNoException();
                return true;
            default:
                // Codes 101 and 102 are handled in a second switch, reached only when the code is
                // not 1, 2 or 3.
                switch (i) {
                    case 101:
                        String readString5 = parcel.readString();
                        // The Bundle is read through ParcelUtils with Bundle.CREATOR, in the same
                        // position the sender wrote it.
                        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        String readString6 = parcel.readString();
                        long readLong = parcel.readLong();
                        // The boolean is sent as an int, so any nonzero value, not only 1, means
                        // true.
                        boolean z = parcel.readInt() != 0;
                        ParcelUtils.finishRead(parcel);
                        pushEvent(readString5, bundle2, readString6, readLong, z);
                        parcel2.writeNoException();
                        return true;
                    case 102:
                        refresh();
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Unknown codes return false, which RemoteStub passes back to Binder as
                        // unhandled.
                        return false;
                }
        }
    }

    @Override // tagmanager.BaseReport
    public final void loadContainer(String str, String str2, String str3, TagManagerLoadContainerCallback tagManagerLoadContainerCallback) {
        // The load runs later on the executor. LoadContainerTask receives this service, the three
        // strings and the callback, which may be null.
        this.executor.execute(new LoadContainerTask(this, str, str2, str3, tagManagerLoadContainerCallback, 0));
    }
}
