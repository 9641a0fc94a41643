/*
 * TaggedHolder is a general two-slot holder whose integer kind picks the role it plays. Each
 * constructor fills first and second with the objects that role needs, and each method casts those
 * slots to the types it expects, so calling a method on a holder built for another kind fails with
 * a ClassCastException or NullPointerException. The roles shown include a cross-process file lock,
 * a layout-and-button view binding, and an LRU bitmap cache backed by a second cache for oversized
 * bitmaps. Others persist an installation record as JSON, keep bit flags in a Base64 preference,
 * run a device-environment check that fills a report, parse constraint-set XML, and notify
 * listener maps. Slots are the only state shared between methods; for example getInstallationFile
 * caches its File in first, and both writeInstallation and readInstallation depend on it.
 */
package app.util;

import app.config.ConfigEntry;
import app.config.ConfigStore;
import app.config.DeviceCheck;
import app.config.InstallIdentity;
import app.config.JsonEntry;
import app.config.KeyStoreChecker;
import app.config.KeyStoreFactory;
import app.config.PrefsStore;
import app.config.ReportBuilder;
import app.config.ReportBuilderImpl;
import app.config.StringArrayKey;
import app.config.StringTables;
import app.contextmenu.MiscUtils;
import app.media.CampaignHelpers;
import app.parcel.Assertions;
import app.support2.AppHelpers;

import availability.PermissionChecker;

import binding.ViewBindingHolder;

import cache.CacheEntry;
import cache.CacheEvictor;
import cache.CacheResult;
import cache.Listener;
import cache.LruCache;

import callbacks.Callback;

import checks.Checks;

import codec.StringDecoder;

import collect.ArrayUtils;
import collect.ListFactory;

import constraints.ConstraintAttributes;
import constraints.ConstraintBuilder;
import constraints.ConstraintSet;

import continuations.FlowContinuation;

import coroutines.CoroutineUtilsKt;

import dialog.DialogUtils;

import flow.ReadOnlyFlow;

import imaging.ResponseUnwrapper;

import install.InstallationData;

import interceptors.Interceptor;

import lang.Signal;

import lru.CacheBase;

import platform.AppInstance;

import solver.PoolEntry;

import tasks.OnFailureListener;
import tasks.OnSuccessSource;
import tasks.Task;

import text.Strings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.q_2;

import coil.memory.MemoryCache$Key;

import com.zallador.talsec.security.c2_2;
import com.zallador.talsec.security.k2$a;
import com.zallador.talsec.security.n1$a;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.PocketApp;

import j$.util.DesugarCollections;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class TaggedHolder implements OnSuccessSource, ViewBindingHolder, Listener, Interceptor, Callback, DeviceCheck {
    /**
     * Role selector fixed at construction. Only getView and toString switch on it; every other
     * method assumes the caller built the holder with the matching kind and slot contents.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind; methods cast it without checking, so its
     * contents must match what the constructor for that kind stores.
     */
    public Object first;
    /**
     * Second untyped slot, read and cast the same way as first; the four-argument constructor
     * fills the two slots in the reverse order of the three-argument one.
     */
    public Object second;

    /**
     * Stores both slots exactly as passed, with no checks, so the caller is responsible for giving
     * the types the methods for this kind will cast to.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes an exclusive cross-process lock on a file in the app's files directory. It returns a
     * kind 22 holder with the channel in first and the lock in second; releaseLock on that holder
     * frees both. On any listed failure it logs, undoes what it acquired and returns null, so
     * callers must treat null as running without the lock.
     */
    public static TaggedHolder acquireFidLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file name is fixed, so every process of the app that calls this contends
            // for the same file.
            File lockFile = new File((File) context.getFilesDir(), "generatefid.lock");
            // Mode rw creates the file if it is absent; read-only mode could not take an exclusive
            // lock.
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // Blocks until the exclusive lock is granted. OverlappingFileLockException is thrown
            // when this same JVM already holds an overlapping lock on the file through another
            // channel, which the catch below turns into a null result.
            lock = channel.lock();
            // Channel goes in first and lock in second; releaseLock relies on exactly this
            // placement.
            return new TaggedHolder(22, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            LogInstrumentation.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in reverse order of acquisition: the lock is released before the
            // channel that owns it is closed.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            // Channel is non-null whenever RandomAccessFile opened, even if locking then failed,
            // so it still has to be closed here.
            if (channel != null) {
                try {
                    channel.close();
                    // Both the successful close and a failed close lead to null; a close error is
                    // swallowed because the caller already gets the failure signal.
                    return null;
                } catch (IOException ignored) {
                    return null;
                }
            }
            // Reached when opening the file failed before any channel existed.
            return null;
        }
    }

    /**
     * Binds a root view and a required child button into a kind 5 holder whose getView returns the
     * root. The root is cast to LinearLayout, so passing any other layout type throws
     * ClassCastException.
     */
    public static TaggedHolder bindLayoutAndButton(View view) {
        // The looked-up child is cast to Button; a child with that id of a different view type
        // throws ClassCastException, while a missing child gives null.
        Button button = (Button) kotlin.collections.a_2.q(view, 2131362117);
        if (button == null) {
            // The resource name is resolved only for the error message, so the exception names the
            // missing id rather than its raw number.
            String missingId = view.getResources().getResourceName(2131362117);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Root goes into first and button into second, matching the slot getView reads for kind 5.
        return new TaggedHolder(5, (LinearLayout) view, (Object) button);
    }

    /**
     * Trims the LRU cache in second according to a memory-pressure level. Levels 40 and above ask
     * for a target size of -1, below any size the cache can hold. Levels 10 to 19 halve it, and
     * every other level, such as 5 or 20 to 39, leaves the cache unchanged.
     */
    @Override
    public void trimCache(int level) {
        int currentSize;
        // Checked before the 10..19 range, so a level of 40 or more never falls through to
        // halving.
        if (level >= 40) {
            ((LruCache) this.second).trimToSize(-1);
        } else if (10 <= level && level < 20) {
            // The size is read under the cache's own lock so the value is consistent, but trimming
            // happens after the lock is released.
            CacheBase lruCache = (LruCache) this.second;
            synchronized ((CampaignHelpers) lruCache.lock) {
                currentSize = lruCache.size;
            }
            // Integer division rounds down: a current size of 801 gives a target of 400, and a
            // size of 1 gives 0.
            lruCache.trimToSize(currentSize / 2);
        }
    }

    /**
     * Returns the root view held in first. Kinds 4 and 5 hold a LinearLayout and kind 6 a
     * ConstraintLayout; every other kind is cast to TextView, so calling this on a holder whose
     * first is not a TextView throws ClassCastException.
     */
    @Override
    public View getView() {
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.first;
            case 5:
                return (LinearLayout) this.first;
            case 6:
                return (ConstraintLayout) this.first;
            default:
                return (TextView) this.first;
        }
    }

    /**
     * Pushes Signal.VALUE through the holder in first, which must be a TaggedHolder whose first is
     * a state flow, as the kind 16 constructor sets up; emit then bumps the counter so the new
     * value is distinct.
     */
    @Override
    public void publishUnit() {
        Signal value = Signal.VALUE;
        ((TaggedHolder) this.first).emit(value);
    }

    /**
     * Delegates straight to the FlowContinuation held in first, passing key and seed through
     * unchanged.
     */
    @Override
    public Object decodeSaved(androidx.compose.runtime.saveable.b_2 key, Object seed) {
        return ((FlowContinuation) this.first).save(key, seed);
    }

    /**
     * Stores a bitmap either in the size-limited LRU in second or, when it alone is bigger than
     * the LRU's maximum, in the cache held in first. With a maximum of 1000 bytes, a 1000-byte
     * bitmap goes into the LRU and a 1200-byte one goes to first.
     */
    @Override
    public void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        int maxSize;
        // The byte count is computed once and reused both for the size test and as the entry's
        // recorded size in the LRU.
        int byteCount = ResponseUnwrapper.allocationSize(bitmap);
        // maxSize is read under the cache lock so the comparison uses a consistent value.
        CacheBase lruCache = (LruCache) this.second;
        synchronized ((CampaignHelpers) lruCache.lock) {
            maxSize = lruCache.maxSize;
        }
        // Uses less-than-or-equal, so a bitmap exactly equal to the maximum still fits in the LRU.
        if (byteCount <= maxSize) {
            ((LruCache) this.second).put(key, new CacheEntry(bitmap, extras, byteCount));
        } else {
            ((LruCache) this.second).remove(key);
            ((CacheEvictor) this.first).put(key, bitmap, extras, byteCount);
        }
    }

    /**
     * Returns one of four status values from a platform feature check and a key-store checker kept
     * in second. On API 28 and above, a device reporting the decoded system feature short-circuits
     * to r. Otherwise the checker is created on first use and asked for its state: s if
     * compromised, t if not, and u if the checker throws c2_2.
     */
    public n1$a getSecurityStatus() {
        n1$a result;
        // The feature query is skipped on API levels below 28, so those devices go straight to the
        // key-store path.
        if (Build.VERSION.SDK_INT >= 28) {
            byte[] feature = StringDecoder.fromHex("3D5A9F70F36E639603332613C99AFFD151EE396EDBDF14181D8E6833FDD117C733469E");
            // The package manager comes from the app object in first, so this holder must have
            // been built with the app there.
            if (((PocketApp) this.first).getPackageManager().hasSystemFeature(StringDecoder.decode(feature))) {
                return n1$a.r;
            }
        }
        // Everything inside the try shares one catch, so a c2_2 thrown by creation, isEmulated,
        // storeKey or isCompromised all produce u.
        try {
            synchronized (this) {
                // The null check and creation run under the holder's monitor, so concurrent first
                // calls create only one checker.
                if (((KeyStoreChecker) this.second) == null) {
                    this.second = KeyStoreFactory.create();
                }
            }
            // The key is stored only when the checker reports a non-emulated environment;
            // isCompromised is still consulted in both cases.
            if (!((KeyStoreChecker) this.second).isEmulated()) {
                ((KeyStoreChecker) this.second).storeKey();
            }
            result = ((KeyStoreChecker) this.second).isCompromised() ? n1$a.s : n1$a.t;
        } catch (c2_2 e) {
            result = n1$a.u;
        }
        return result;
    }

    /**
     * Sets or clears one bit of the byte array in first and writes the whole array back as Base64
     * to the store in second. The byte and bit come from checkType: byte index 1 and bit index 3
     * OR 0x08 into byte 1 when checkStatus is true, or AND it with 0xF7 when false.
     */
    public void setBitFlag(k2$a checkType, boolean checkStatus) {
        // Must be inside the array; a freshly created flag array has two bytes, so only indexes 0
        // and 1 are valid there.
        int byteIndex = checkType.r;
        int bitIndex = checkType.s;
        // Changes the array in place, so the in-memory flags and the persisted copy stay in step
        // after each call.
        byte[] securityState = (byte[]) this.first;
        if (checkStatus) {
            securityState[byteIndex] = (byte) (securityState[byteIndex] | (1 << bitIndex));
        } else {
            // Clearing uses the complement of the single-bit mask, so all other bits of the byte
            // are kept.
            securityState[byteIndex] = (byte) (securityState[byteIndex] & (~(1 << bitIndex)));
        }
        // This is the same store the InstallIdentity constructor reads the flags from, under the
        // same decoded key.
        PrefsStore prefsStore = (InstallIdentity) this.second;
        // Flag 2 is Base64.NO_WRAP, giving a single line that the constructor decodes with the
        // same flag.
        prefsStore.putString(StringDecoder.decode(StringDecoder.fromHex("3A589A65EF")), Base64.encodeToString(securityState, 2));
    }

    /**
     * Appends a name=value pair to the list in second for the kind 9 toString to print. The value
     * goes through String.valueOf, so null becomes the text null; appendParam(5, "count") adds
     * count=5.
     */
    public void appendParam(Object str, String paramName) {
        String auth = MiscUtils.concat3(paramName, "=", String.valueOf(str));
        ((ArrayList) this.second).add(auth);
    }

    /**
     * Signals readiness by passing Boolean.TRUE to s on the d member of the object held in second;
     * for kind 17 that object is the one the constructor stored there.
     */
    @Override
    public void markReady() {
        Boolean ready = Boolean.TRUE;
        ((q_2) this.second).d.s(ready);
    }

    /**
     * Lazily builds and caches the installation JSON file path in first, using a check, lock,
     * re-check sequence so concurrent callers create one File. A persistence key K gives the name
     * PersistedInstallation.K.json inside the app's files directory.
     */
    public File getInstallationFile() {
        // The unsynchronized check lets calls after the first skip the lock entirely.
        if (((File) this.first) == null) {
            synchronized (this) {
                // Re-checked inside the lock because another thread may have set the file between
                // the first check and acquiring the monitor.
                if (((File) this.first) == null) {
                    AppInstance app = (AppInstance) this.second;
                    // initialize runs before reading context, because the context is read from the
                    // app object right after.
                    app.initialize();
                    Context context = app.context;
                    File filesDir = context.getFilesDir();
                    // The persistence key is part of the name, so different app instances get
                    // separate files.
                    String fileName = "PersistedInstallation." + ((AppInstance) this.second).getPersistenceKey() + ".json";
                    this.first = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.first;
    }

    /**
     * Looks up a bitmap in the LRU in second only; oversized bitmaps handed to the cache in first
     * by putBitmap are not searched here. A miss returns null.
     */
    @Override
    public CacheResult getFromCache(MemoryCache$Key key) {
        CacheEntry entry = (CacheEntry) ((LruCache) this.second).get(key);
        if (entry == null) {
            return null;
        }
        // Wraps the stored bitmap and extras in a new result object on each hit.
        return new CacheResult(entry.bitmap, entry.extras);
    }

    /**
     * Resolves a string resource by name within the package stored in second, returning null when
     * no resource of that name exists rather than throwing.
     */
    public String getStringResource(String key) {
        Resources resources = (Resources) this.first;
        String packageName = (String) this.second;
        // getIdentifier searches the string type in the given package, so names from other
        // packages are not found.
        int id = resources.getIdentifier(key, "string", packageName);
        // Zero is the value getIdentifier returns when no resource matches.
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }

    /**
     * Serialises the installation record to JSON and replaces the file from getInstallationFile
     * with it. Any JSON or I/O failure is caught and dropped, so the caller gets no signal that
     * the write was lost.
     */
    public void writeInstallation(InstallationData installationData) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installationData.fid);
            // The status is stored as its enum ordinal; readInstallation indexes values() by it,
            // so reordering the enum changes how existing files are read.
            json.put("Status", installationData.registrationStatus.ordinal());
            json.put("AuthToken", installationData.authToken);
            json.put("RefreshToken", installationData.refreshToken);
            json.put("TokenCreationEpochInSecs", installationData.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installationData.expiresInSecs);
            json.put("FisError", installationData.fisError);
            // initialize is called before the context is read, the same order getInstallationFile
            // uses.
            AppInstance app = (AppInstance) this.second;
            app.initialize();
            Context context = app.context;
            // The temporary file is created in the same directory as the target, so the rename
            // below stays on one filesystem.
            File file = File.createTempFile("PersistedInstallation", "tmp", context.getFilesDir());
            // Content is written to the temporary file first so readers of the real file see
            // either the old or the complete new record, not a partial one.
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(JSONObjectInstrumentation.toString(json).getBytes("UTF-8"));
            } catch (IOException e) {
                // On a write error the stream is closed and the partial temporary file deleted
                // before the exception is rethrown.
                outputStream.close();
                file.delete();
                throw e;
            }
            // Closed before renaming so all bytes are written out before the file takes the real
            // name.
            outputStream.close();
            // renameTo returns false instead of throwing, so the result is checked and turned into
            // an IOException.
            boolean rename = file.renameTo(getInstallationFile());
            if (!rename) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException e) {
        } catch (IOException e2) {
        }
    }

    /**
     * Removes the failure listener held in first from the map held in the second slot of the
     * holder in second, so once the task completes that listener is no longer notified by
     * notifyListeners.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((TaggedHolder) this.second).second).remove((OnFailureListener) this.first);
    }

    /**
     * Reads a constraint-set XML resource into a ConstraintSet and stores it in the SparseArray in
     * second under the id from the root tag's id attribute. Only the first id attribute is used,
     * because the outer loop breaks after one set is stored; a tag without an id attribute stores
     * nothing.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attrCount = parser.getAttributeCount();
        int i = 0;
        // Walks the root tag's attributes until an id attribute is found; the whole parse happens
        // inside this loop for that attribute.
        while (i < attrCount) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            // Null names or values and non-id attributes are skipped.
            if (attrName == null || attrValue == null || !"id".equals(attrName)) {
                i++;
                continue;
            }
            int id;
            // A value with a slash, such as @+id/main, is resolved by looking up the part after
            // the slash as an id resource in the app package.
            if (attrValue.contains("/")) {
                // 47 is the character code of '/', so the substring starts just after the first
                // slash.
                String target = attrValue.substring(attrValue.indexOf(47) + 1);
                // getIdentifier returns 0 when the name is unknown, so a failed lookup yields 0
                // here and not -1.
                id = context.getResources().getIdentifier(target, "id", context.getPackageName());
            } else {
                // Values without a slash are marked -1 so the numeric branch below handles them.
                id = -1;
            }
            // Only values without a slash reach this branch, since a failed name lookup gives 0,
            // not -1.
            if (id == -1) {
                // Drops the first character and parses the rest as an integer: @2131 gives 2131;
                // text that is not a number throws NumberFormatException, which is not caught
                // here.
                if (attrValue.length() > 1) {
                    id = Integer.parseInt(attrValue.substring(1));
                } else {
                    // A one-character value cannot hold a number, so the id stays -1 and the set
                    // is later stored under -1.
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            // Parse errors are caught after the loop; whatever was built before the error is still
            // stored below.
            try {
                int eventType = parser.getEventType();
                // Holds the constraint currently being built between its start tag and its end
                // tag; child tags add attributes to it.
                ConstraintBuilder constraintSettings = null;
                // 0 = start document, 1 = end document, 2 = start tag, 3 = end tag
                for (; eventType != 1; eventType = parser.next()) {
                    // Start-of-document events carry no data; only the name is read.
                    if (eventType == 0) {
                        parser.getName();
                    } else if (eventType == 3) {
                        // End tag names are lowercased before matching, while start tag names
                        // below are matched case-sensitively.
                        String endTag = parser.getName().toLowerCase(Locale.ROOT);
                        int endType;
                        // Maps end tag names to the action taken; unknown names give -1 and are
                        // ignored.
                        switch (endTag) {
                            case "guideline":
                                endType = 3;
                                break;
                            case "constraint":
                                endType = 1;
                                break;
                            case "constraintoverride":
                                endType = 2;
                                break;
                            case "constraintset":
                                endType = 0;
                                break;
                            default:
                                endType = -1;
                                break;
                        }
                        // The end of the constraintset element stops the walk, leaving any later
                        // content unread.
                        if (endType == 0) {
                            break;
                        }
                        // Ending a constraint, an override or a guideline commits the current
                        // builder; the ending of child tags such as Layout does not.
                        if (endType == 1 || endType == 2 || endType == 3) {
                            // Keyed by the builder's view id, so a later constraint for the same
                            // view replaces the earlier one.
                            constraintSet.constraints.put(constraintSettings.viewId, constraintSettings);
                            constraintSettings = null;
                        }
                    } else if (eventType == 2) {
                        // Start tags are compared with their exact case: constraint in lowercase
                        // maps to -1 and is ignored.
                        String name = parser.getName();
                        // Defaults to 3 so that Barrier, which sets nothing in the switch, is
                        // built as a helper.
                        int startType = 3;
                        switch (name) {
                            case "Layout":
                                startType = 6;
                                break;
                            case "Motion":
                                startType = 7;
                                break;
                            case "ConstraintOverride":
                                startType = 1;
                                break;
                            case "PropertySet":
                                startType = 4;
                                break;
                            case "Transform":
                                startType = 5;
                                break;
                            case "Guideline":
                                startType = 2;
                                break;
                            case "CustomMethod":
                                startType = 9;
                                break;
                            // Barrier falls through with startType still 3, which marks the
                            // builder as helper type 1.
                            case "Barrier":
                                break;
                            case "CustomAttribute":
                                startType = 8;
                                break;
                            case "Constraint":
                                startType = 0;
                                break;
                            default:
                                startType = -1;
                                break;
                        }
                        // Types 0 to 3 start a new builder; types 4 to 9 add to the current one
                        // and require that one is open.
                        switch (startType) {
                            case 0:
                                // A plain constraint is created with the override flag false.
                                constraintSettings = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false);
                                break;
                            case 1:
                                // The same creation but with the override flag true, used for
                                // ConstraintOverride elements.
                                constraintSettings = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), true);
                                break;
                            case 2:
                                constraintSettings = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false);
                                // A guideline is a normal constraint with the guideline flag set
                                // afterwards.
                                constraintSettings.layout.isGuideline = true;
                                break;
                            case 3:
                                constraintSettings = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false);
                                // Helper type 1 is set on builders created for Barrier tags.
                                constraintSettings.layout.helperType = 1;
                                break;
                            case 4:
                                // A child tag outside any open constraint throws a
                                // RuntimeException with the parser's line number; it is not caught
                                // by this method.
                                if (constraintSettings == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraintSettings.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 5:
                                if (constraintSettings == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraintSettings.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 6:
                                if (constraintSettings == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraintSettings.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 7:
                                if (constraintSettings == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                constraintSettings.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 8:
                            case 9:
                                if (constraintSettings == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }
                                // Both CustomAttribute and CustomMethod add into the builder's
                                // custom attribute collection through the same parser call.
                                ConstraintAttributes.parse(context, parser, constraintSettings.customAttributes);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                // Parser and I/O errors are logged, and the partly built set is still stored
                // below.
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e2) {
                Log.e("ConstraintSet", "Error parsing XML resource", e2);
            }
            ((SparseArray) this.second).put(id, constraintSet);
            // Stops after the first id attribute, so each call stores at most one set.
            break;
        }
    }

    /**
     * Loads the installation record from the JSON file. A missing, unreadable or malformed file is
     * treated as an empty object, which yields null strings, status ordinal 0 and zero timestamps.
     */
    public InstallationData readInstallation() {
        JSONObject json;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 16 KiB chunks into a growing buffer, so files of any size are read whole.
        byte[] data = new byte[16384];
        // try-with-resources closes the stream on both normal and exceptional exit.
        try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int nread = inputStream.read(data, 0, 16384);
                // read returns -1 at end of stream; zero or more bytes are appended and the loop
                // continues.
                if (nread >= 0) {
                    bos.write(data, 0, nread);
                } else {
                    // The buffer is parsed only once the whole file has been read.
                    json = new JSONObject(bos.toString());
                    break;
                }
            }
        } catch (IOException | JSONException e) {
            // Both I/O and JSON errors fall back to an empty object instead of propagating.
            json = new JSONObject();
        }
        // Each optX call gives its default when the key is absent, so a record written before a
        // field existed still loads.
        String fid = json.optString("Fid", null);
        int registrationStatus = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long creationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The stored ordinal indexes values() directly; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        PersistedInstallation$RegistrationStatus status = PersistedInstallation$RegistrationStatus.values()[registrationStatus];
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        // The argument order puts expiresIn ahead of creationTime, so the order here has to follow
        // InstallationData's constructor.
        return new InstallationData(fid, status, authToken, refreshToken, expiresIn, creationTime, fisError);
    }

    /**
     * Frees a lock taken by acquireFidLock, releasing the lock in second before closing the
     * channel in first. An IOException is logged and ignored; if release throws, the channel close
     * is skipped.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            LogInstrumentation.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Runs the device-environment checks and records each hit as a detail in the report builder in
     * second. It returns three results: an emulator flag from the Build and directory tables and
     * the profile match, a SIM flag from telephony values, and a shell flag from system
     * properties. Each is negated on return, so true means that check found nothing.
     */
    @Override
    public androidx.lifecycle.h_2 run() {
        ReportBuilder reportBuilder = (ReportBuilderImpl) this.second;
        String[] products = StringTables.products;
        // Each table scan below follows the same pattern: stop at the first entry contained in the
        // Build field, record one detail, and set that table's result.
        boolean result = false;
        int length = products.length;
        int i = 0;
        // Stops at the first matching product, so at most one detail is recorded per table.
        while (true) {
            if (i < length) {
                String product = products[i];
                // contains is a substring test, so an entry matches anywhere inside the Build
                // value.
                if (Build.PRODUCT.contains(product)) {
                    byte[] productKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCABFFDB1BE82E68");
                    reportBuilder.addDetail(StringDecoder.decode(productKey), product);
                    result = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Accumulates the table results with non-short-circuit OR, so every table is still scanned
        // and can add its detail.
        boolean detected = result;
        String[] manufacturers = StringTables.manufacturers;
        boolean result2 = false;
        int length2 = manufacturers.length;
        int i2 = 0;
        while (true) {
            if (i2 < length2) {
                String manufacturer = manufacturers[i2];
                if (Build.MANUFACTURER.contains(manufacturer)) {
                    byte[] manufacturerKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCB6ECDA0AFB2C7FC0C4011F00");
                    reportBuilder.addDetail(StringDecoder.decode(manufacturerKey), manufacturer);
                    result2 = true;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // Non-short-circuit OR keeps the previous tables' result and adds this one.
        detected = detected | result2;
        String[] brands = StringTables.brands;
        boolean result3 = false;
        int length3 = brands.length;
        int i3 = 0;
        while (true) {
            if (i3 < length3) {
                String brand = brands[i3];
                if (Build.BRAND.contains(brand)) {
                    byte[] brandKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCB9FFD511F9");
                    reportBuilder.addDetail(StringDecoder.decode(brandKey), brand);
                    result3 = true;
                    break;
                }
                i3++;
            } else {
                break;
            }
        }
        detected = detected | result3;
        String[] devices = StringTables.devices;
        boolean result4 = false;
        int length4 = devices.length;
        int i4 = 0;
        while (true) {
            if (i4 < length4) {
                String device = devices[i4];
                if (Build.DEVICE.contains(device)) {
                    byte[] deviceKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCBFE8C216FE28");
                    reportBuilder.addDetail(StringDecoder.decode(deviceKey), device);
                    result4 = true;
                    break;
                }
                i4++;
            } else {
                break;
            }
        }
        detected = detected | result4;
        String[] models = StringTables.models;
        boolean result5 = false;
        int length5 = models.length;
        int i5 = 0;
        while (true) {
            if (i5 < length5) {
                String model = models[i5];
                if (Build.MODEL.contains(model)) {
                    byte[] modelKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCB6E2D01AF1");
                    reportBuilder.addDetail(StringDecoder.decode(modelKey), model);
                    result5 = true;
                    break;
                }
                i5++;
            } else {
                break;
            }
        }
        detected = detected | result5;
        String[] hardwareNames = StringTables.hardware;
        boolean result6 = false;
        int length6 = hardwareNames.length;
        int i6 = 0;
        while (true) {
            if (i6 < length6) {
                String hardware = hardwareNames[i6];
                if (Build.HARDWARE.contains(hardware)) {
                    byte[] hardwareKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCB3ECC61BEA2C6ED1");
                    reportBuilder.addDetail(StringDecoder.decode(hardwareKey), hardware);
                    result6 = true;
                    break;
                }
                i6++;
            } else {
                break;
            }
        }
        detected = detected | result6;
        String[] fingerprints = StringTables.fingerprints;
        boolean result7 = false;
        int length7 = fingerprints.length;
        int i7 = 0;
        while (true) {
            if (i7 < length7) {
                String fingerprint = fingerprints[i7];
                if (Build.FINGERPRINT.contains(fingerprint)) {
                    byte[] fingerprintKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCBDE4DA18F83F6CC6D81D0E");
                    reportBuilder.addDetail(StringDecoder.decode(fingerprintKey), fingerprint);
                    result7 = true;
                    break;
                }
                i7++;
            } else {
                break;
            }
        }
        detected = detected | result7;
        // Directory entries count only when the path exists and is a directory; a plain file at
        // that path does not match.
        String[] directories = StringTables.directories;
        boolean result8 = false;
        int length8 = directories.length;
        int i8 = 0;
        while (true) {
            if (i8 < length8) {
                String directory = directories[i8];
                // A SecurityException from the file check skips only that entry and moves on to
                // the next path.
                try {
                    File customRoot = new File(directory);
                    if (customRoot.exists() && customRoot.isDirectory()) {
                        byte[] directoryKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCABFFDB1BE82E68");
                        byte[] directoryValue = StringDecoder.fromHex("1E588E67CF7366DB0021");
                        reportBuilder.addDetail(StringDecoder.decode(directoryKey), StringDecoder.decode(directoryValue));
                        result8 = true;
                        break;
                    }
                } catch (SecurityException e) {
                }
                i8++;
            } else {
                break;
            }
        }
        // This is the last table folded into the emulator result before the profile check below.
        detected = detected | result8;
        TelephonyManager telephonyManager = null;
        // Telephony values are read only below API 29 and only when the decoded permission is
        // granted; otherwise the SIM flag stays false.
        if (Build.VERSION.SDK_INT < 29) {
            byte[] permission = StringDecoder.fromHex("3D5A9F70F36E63961B37261AD788FEDD10F3634EF1F0372522BE7816DDF737E71D60BE");
            // checkSelfPermission returns 0 for PERMISSION_GRANTED.
            if (((PocketApp) this.first).checkSelfPermission(StringDecoder.decode(permission)) == 0) {
                Context pocketApp = (PocketApp) this.first;
                byte[] serviceName = StringDecoder.fromHex("2C5C946CF9");
                Object systemService = pocketApp.getSystemService(StringDecoder.decode(serviceName));
                telephonyManager = (TelephonyManager) systemService;
            }
        }
        // Set by at most one of the four telephony checks, which are tried in order and stop at
        // the first hit.
        boolean simExist = false;
        if (telephonyManager != null) {
            String line1Number = telephonyManager.getLine1Number();
            byte[] line1Needle = StringDecoder.fromHex("6D01CE37A935368D5E");
            // A null value counts as no match instead of throwing.
            if (line1Number != null ? line1Number.contains(StringDecoder.decode(line1Needle)) : false) {
                simExist = true;
                byte[] line1Key = StringDecoder.fromHex("3F5C9E61F74B6ED60E631A02D399E8C6");
                reportBuilder.addDetail(StringDecoder.decode(line1Key), telephonyManager.getLine1Number());
            } else {
                // Reached only when the line number did not match, so the subscriber id is
                // consulted next.
                String subscriberId = telephonyManager.getSubscriberId();
                byte[] subscriberNeedle = StringDecoder.fromHex("6F05CB30AA3737885B6264478ECBBD");
                if (subscriberId != null ? subscriberId.contains(StringDecoder.decode(subscriberNeedle)) : false) {
                    simExist = true;
                    byte[] subscriberKey = StringDecoder.fromHex("3F5C9E61F75472DA18203D15DB89C4D0");
                    reportBuilder.addDetail(StringDecoder.decode(subscriberKey), telephonyManager.getSubscriberId());
                } else {
                    String simSerialNumber = telephonyManager.getSimSerialNumber();
                    byte[] simSerialNeedle = StringDecoder.fromHex("640DCB33A836378B596365468FC3B8854FAA7F2C");
                    if (simSerialNumber != null ? simSerialNumber.contains(StringDecoder.decode(simSerialNeedle)) : false) {
                        simExist = true;
                        byte[] simSerialKey = StringDecoder.fromHex("3F5C9E61F7546ED53837261EDF97");
                        reportBuilder.addDetail(StringDecoder.decode(simSerialKey), telephonyManager.getSimSerialNumber());
                    } else {
                        String voiceMailNumber = telephonyManager.getVoiceMailNumber();
                        byte[] voiceMailNeedle = StringDecoder.fromHex("6D01CE37AE36308D5B666D");
                        if (voiceMailNumber != null ? voiceMailNumber.contains(StringDecoder.decode(voiceMailNeedle)) : false) {
                            simExist = true;
                            byte[] voiceMailKey = StringDecoder.fromHex("3F5C9E61F75168D108371916D797C3C112FF286E");
                            reportBuilder.addDetail(StringDecoder.decode(voiceMailKey), telephonyManager.getVoiceMailNumber());
                        }
                    }
                }
            }
        }
        // Collects results from system property checks: a property with no expected values counts
        // when its output is non-empty; otherwise it counts when the output equals one of the
        // expected values.
        boolean shellExist = false;
        for (StringArrayKey param : StringTables.properties) {
            // The command prefix is decoded for each property; the command is that prefix followed
            // by the property name.
            String commandPrefix = StringDecoder.decode(StringDecoder.fromHex("3B518F72EE687798"));
            String txt = commandPrefix + param.name;
            String parameter = null;
            try {
                // Any exception from running the command leaves parameter null, and that property
                // is skipped.
                parameter = AppHelpers.runShellCommand(txt);
            } catch (Exception e2) {
            }
            if (parameter != null) {
                String[] expectedValues = param.values;
                // With no expected values the property counts as found only for non-empty output,
                // since an empty result is treated as not set.
                if (expectedValues == null) {
                    boolean isFound = false;
                    if (!parameter.isEmpty()) {
                        byte[] propertyKey = StringDecoder.fromHex("3F5C9E61F75775D71B372603C7ACE5DD1CF5046FFBDF1F033D987235EDC405C73346");
                        reportBuilder.addDetail(StringDecoder.decode(propertyKey), param.name);
                        isFound = true;
                    }
                    shellExist |= isFound;
                } else {
                    boolean isFound = false;
                    // Does not stop at the first match, so a value listed twice records two
                    // details.
                    for (String targetParameter : expectedValues) {
                        // Exact, case-sensitive equality against each expected value.
                        if (parameter.equals(targetParameter)) {
                            isFound = true;
                            byte[] matchKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCABFFDB0FF83F68CDE71216079344");
                            StringBuilder append = MiscUtils.builderOf(param.name).append(StringDecoder.decode(StringDecoder.fromHex("7C0EDB"))).append(parameter);
                            reportBuilder.addDetail(StringDecoder.decode(matchKey), append.toString());
                        }
                    }
                    shellExist |= isFound;
                }
            }
        }
        // Built afresh on every call, so each entry's match counter starts from its constructed
        // state and counts do not carry over between calls.
        Iterable validTargetApps = ListFactory.listOf(new ConfigEntry[]{new ConfigEntry((String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("39598E6EFD7368CA")), (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 239), new ConfigEntry(StringDecoder.decode(StringDecoder.fromHex("3B5B9465F06227E8022A311B9EC9")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 190), new ConfigEntry((String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("2F409A70AE6B73DD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 175), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53132F6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 215), new ConfigEntry(StringDecoder.decode(StringDecoder.fromHex("1073B62FCA34378820")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 190), new ConfigEntry(StringDecoder.decode(StringDecoder.fromHex("0B63A44BAC3736FC")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 190), new ConfigEntry((String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53F3688")), StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 159), new ConfigEntry((String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53034F6")), StringDecoder.decode(StringDecoder.fromHex("6B1ACA2CAE")), (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 159), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53232F6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53031F6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53030F6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53F3FF6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("125B8322CC6B66C10E20")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D643A43732F6")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F7BD632AD4D")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53232FE")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53E3FFA")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F77BC32AE")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53030FA")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0F79D645A53034FE")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("1776C932AC36")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("137ABE52D05254982A6764478E")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("137ABE52D05254982A6164468E")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("1073D64AA53437")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("0C7DA347D0273598331E")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("240CCD")), (String) null, StringDecoder.decode(StringDecoder.fromHex("1D67AE51C35D37893A16")), (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1E588E67CF7366DB0021")), 215), new ConfigEntry((String) null, StringDecoder.decode(StringDecoder.fromHex("2D57946F")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1B519577F56962F10526311B")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 125), new ConfigEntry((String) null, StringDecoder.decode(StringDecoder.fromHex("2D57946F")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1D418F6AF96973D108131933")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 125), new ConfigEntry((String) null, StringDecoder.decode(StringDecoder.fromHex("394C826CF374")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1B519577F56962F10526311B")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 125), new ConfigEntry((String) null, StringDecoder.decode(StringDecoder.fromHex("394C826CF374")), (String) null, (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1D418F6AF96973D108131933")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 125), new ConfigEntry((String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("394C826CF374")), (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1B519577F56962F10526311B")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 123), new ConfigEntry((String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("394C826CF374")), (String) null, (String) null, (String) null, (String) null, StringDecoder.decode(StringDecoder.fromHex("1D418F6AF96973D108131933")), StringDecoder.decode(StringDecoder.fromHex("295A9F67FA6E69DD0F")), 123)});
        ArrayList foundApps = new ArrayList();
        // For each profile, every non-null field that matches the device adds one to matches; the
        // profile is accepted only when matches equals its required count.
        for (Object element : validTargetApps) {
            ConfigEntry validEntry = (ConfigEntry) element;
            String targetProduct = validEntry.product;
            if (targetProduct != null) {
                try {
                    String buildProduct = Build.PRODUCT;
                    // A null Build.PRODUCT counts as no match.
                    boolean matched = buildProduct != null ? Strings.contains(buildProduct, targetProduct, false) : false;
                    if (matched) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e3) {
                    // NoSuchFieldError is caught per field, so a Build field missing on the
                    // running platform only skips that comparison and logs it.
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "19468063D7DEFE107A7FE278AC6185DAEBCABB2F0EA2C6C38424679A389612E63CC2B1879AADDFBBE8");
                }
            }
            String targetHardware = validEntry.hardware;
            if (targetHardware != null) {
                try {
                    String buildHardware = Build.HARDWARE;
                    boolean matched = buildHardware != null ? Strings.contains(buildHardware, targetHardware, false) : false;
                    if (matched) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e4) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "1946FA6C2E8AE9B34FF25DA6A5EC6D79BFF98D75986E598C634ECC93C5457677A7656659E7B5BB2D6DB8");
                }
            }
            String targetBoard = validEntry.board;
            if (targetBoard != null) {
                try {
                    String buildBoard = Build.BOARD;
                    boolean matched = buildBoard != null ? Strings.contains(buildBoard, targetBoard, false) : false;
                    if (matched) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e5) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "1944AF399F88FF82040F5E5996E3616E9EAA26BB583A79FA7118AE9585CFC6341868786EA36BF6");
                }
            }
            // The ABI is tested for membership in the supported-ABI array, not as a substring.
            String targetAbi = validEntry.abi;
            if (targetAbi != null) {
                try {
                    String[] supportedAbis = Build.SUPPORTED_ABIS;
                    boolean matched;
                    if (supportedAbis != null) {
                        matched = ArrayUtils.contains(targetAbi, supportedAbis);
                    } else {
                        matched = false;
                    }
                    if (matched) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e6) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "1946104013F5EE4E1C294AD1D53D4CEF0460DF75D6B13F6E10D710A803A1A45B5305E2F5BC32A34EE1027DED6CDBE2FB");
                }
            }
            // Device and model use exact equality, unlike the substring tests for product,
            // hardware and board.
            String targetDevice = validEntry.device;
            if (targetDevice != null) {
                try {
                    boolean equal = targetDevice.equals(Build.DEVICE);
                    if (equal) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e7) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "194672F65870243AE7A71B3B451251B0C74673EC459B0B434C04E27B9960AC922133A45AFA431AEB");
                }
            }
            String targetModel = validEntry.model;
            if (targetModel != null) {
                try {
                    boolean equal2 = targetModel.equals(Build.MODEL);
                    if (equal2) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e8) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "1949D553DE3C3E3914F55D3F519921B7B359D4A9380896E87B4297EB80AE369835D18991183C85");
                }
            }
            // The release is compared for equality through Checks.areEqual with the platform
            // release string.
            String targetRelease = validEntry.release;
            if (targetRelease != null) {
                try {
                    boolean sameRelease = Checks.areEqual(Build.VERSION.RELEASE, targetRelease);
                    if (sameRelease) {
                        validEntry.matches++;
                    }
                } catch (NoSuchFieldError e9) {
                    DialogUtils.logEncoded("125BA877FF6F41D10E3E3032CC89E2C6", "1946E393B7A8C690A942AEEA5730BA7E281AC6E10C24FDD0BC83818290E9907D2D2F3E8A09884A30596E6775BF5FFB0A8C");
                }
            }
            // The property field is tested against values read from a file at a decoded path, not
            // against Build fields.
            String validDeviceProp = validEntry.property;
            if (validDeviceProp != null) {
                LinkedHashMap props = new LinkedHashMap();
                // try-with-resources closes the scanner; any exception while reading leaves the
                // map with the lines read so far.
                try (Scanner scanner = new Scanner(new File(StringDecoder.decode(StringDecoder.fromHex("7344896DFF2864C81E3B3A11D1"))))) {
                    while (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        String[] delimiters = new String[]{StringDecoder.decode(StringDecoder.fromHex("6614"))};
                        List parts = Strings.split(0, 6, line, delimiters);
                        // Lines that split into fewer than two parts carry no key and value and
                        // are skipped.
                        if (parts.size() <= 1) {
                            continue;
                        }
                        // trim characters up to ' ' from both ends of the key
                        String rawKey = (String) parts.get(0);
                        int endIndex = rawKey.length() - 1;
                        int startIndex = 0;
                        boolean startFound = false;
                        // Trims characters with codes up to 32 from both ends: the start index
                        // moves forward first, then the end index moves back, so "  ab " gives
                        // "ab" and an all-blank key gives an empty string.
                        while (startIndex <= endIndex) {
                            char c = rawKey.charAt(!startFound ? startIndex : endIndex);
                            boolean blank = Checks.compare(c, 32) <= 0;
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    startIndex++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                endIndex--;
                            }
                        }
                        String token = rawKey.subSequence(startIndex, endIndex + 1).toString();
                        // same trimming for the value
                        String rawValue = (String) parts.get(1);
                        int valueEnd = rawValue.length() - 1;
                        int valueStart = 0;
                        boolean valueStartFound = false;
                        while (valueStart <= valueEnd) {
                            char c = rawValue.charAt(!valueStartFound ? valueStart : valueEnd);
                            boolean blank = Checks.compare(c, 32) <= 0;
                            if (!valueStartFound) {
                                if (!blank) {
                                    valueStartFound = true;
                                } else {
                                    valueStart++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                valueEnd--;
                            }
                        }
                        String propValue = rawValue.subSequence(valueStart, valueEnd + 1).toString();
                        // A later line with the same key replaces the earlier value.
                        props.put(token, propValue);
                    }
                } catch (Exception e11) {
                }
                boolean result9 = false;
                // Three properties are tried in order, stopping at the first whose value contains
                // the entry's property; one hit adds a single match.
                String hardwareProp = (String) props.get(StringDecoder.decode(StringDecoder.fromHex("14558966EB6675DD")));
                if (hardwareProp != null) {
                    result9 = Strings.contains(hardwareProp, validDeviceProp, false);
                }
                if (!result9) {
                    String modelProp = (String) props.get(StringDecoder.decode(StringDecoder.fromHex("315B9F67F02769D90637")));
                    if (modelProp != null) {
                        result9 = Strings.contains(modelProp, validDeviceProp, false);
                    }
                    if (!result9) {
                        String vendorProp = (String) props.get(StringDecoder.decode(StringDecoder.fromHex("2A519566F37558D10F")));
                        if (vendorProp != null) {
                            result9 = Strings.contains(vendorProp, validDeviceProp, false);
                        }
                    }
                }
                if (result9) {
                    validEntry.matches++;
                }
            }
            // Exact equality with the required count decides acceptance, so an entry counts only
            // when exactly that many fields match.
            boolean result10 = validEntry.matches == validEntry.requiredMatches;
            if (result10) {
                foundApps.add(element);
            }
        }
        boolean emulatorDetected;
        // Only the first accepted profile is reported, even when several match.
        if (!foundApps.isEmpty()) {
            byte[] labelKey = StringDecoder.fromHex("3F5C9E61F7426ACD07332018CCB9FFD511F9");
            reportBuilder.addDetail(StringDecoder.decode(labelKey), ((ConfigEntry) foundApps.get(0)).label);
            String entryKey = StringDecoder.decode(StringDecoder.fromHex("3A559067D86271D108370405D19DE4D81A"));
            ConfigEntry foundEntry = (ConfigEntry) foundApps.get(0);
            // Only the non-null fields of the matched profile are put into the JSON object.
            JSONObject object = new JSONObject();
            try {
                if (foundEntry.product != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("2C469466E96473")), foundEntry.product);
                }
                if (foundEntry.hardware != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("34558966EB6675DD")), foundEntry.hardware);
                }
                if (foundEntry.board != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("3E5B9A70F8")), foundEntry.board);
                }
                if (foundEntry.abi != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("3F448E43FE6E")), foundEntry.abi);
                }
                if (foundEntry.device != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("38518D6BFF62")), foundEntry.device);
                }
                if (foundEntry.model != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("315B9F67F0")), foundEntry.model);
                }
                if (foundEntry.release != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("2E519767FD7462")), foundEntry.release);
                }
                if (foundEntry.property != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("3F448E54F96963D719")), foundEntry.property);
                }
            } catch (JSONException e) {
            }
            if (DialogUtils.isEnabled("38519977FB", StringDecoder.decode(StringDecoder.fromHex("2E519767FD7462")))) {
                StringDecoder.decode(StringDecoder.fromHex("155A986BF86269CC273D33"));
                StringDecoder.decode(StringDecoder.fromHex("1F5C9E61F74966D50E6874"));
                StringDecoder.decode(StringDecoder.fromHex("7014926CFA683D98"));
                JSONObjectInstrumentation.toString(object);
            }
            // The JSON detail is added straight to the builder's details list, next to the label
            // recorded above.
            reportBuilder.details.add(new JsonEntry(entryKey, object));
            // When this setting is enabled the profile match sets the shell flag and leaves the
            // emulator result from the tables; otherwise it forces the emulator result to true.
            if (DialogUtils.isEnabled("3A41976E", StringDecoder.decode(StringDecoder.fromHex("3E55886BFF")))) {
                emulatorDetected = detected;
                shellExist = true;
            } else {
                emulatorDetected = true;
            }
        } else {
            // With no accepted profile the emulator result comes only from the tables and
            // directories.
            emulatorDetected = detected;
        }
        // Each flag is negated, so a detected condition becomes false in the returned object.
        return new androidx.lifecycle.h_2(!emulatorDetected, !simExist, !shellExist);
    }

    /**
     * Pushes a new (counter, value) pair into the state flow in first, incrementing the counter
     * from the current state. The counter makes each pair differ from the previous one even when
     * the same value is sent twice; starting from Integer.MIN_VALUE, the first emit produces
     * MIN_VALUE + 1, and int arithmetic wraps after 2^32 emits.
     */
    public void emit(Object value) {
        kotlinx.coroutines.flow.l_2 stateFlow = (kotlinx.coroutines.flow.l_2) this.first;
        // The counter is read from the pair's first component, which must be a Number.
        Pair newState = new Pair<>(((Number) ((Pair) stateFlow.getValue()).r).intValue() + 1, value);
        stateFlow.k(null, newState);
    }

    /**
     * Notifies listeners from the two maps in first and second. Each map is copied under its own
     * monitor so the loops run on snapshots, and listeners added or removed during notification,
     * as onComplete does, do not disturb them. Failure listeners receive an ApiException built
     * from the given status.
     */
    public void notifyListeners(boolean taskSucceeded, Status status) {
        HashMap successListeners;
        synchronized ((Map) this.first) {
            successListeners = new HashMap<>((Map) this.first);
        }
        HashMap failureListeners;
        synchronized ((Map) this.second) {
            failureListeners = new HashMap<>((Map) this.second);
        }
        // Any success-map entry that reaches this condition throws ClassCastException, which stops
        // the call before any failure listener is notified.
        for (Map.Entry entry : (Set<Map.Entry>) successListeners.entrySet()) {
            if (taskSucceeded || (Boolean) entry.getValue()) {
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) failureListeners.entrySet()) {
            // A listener is skipped only when the task failed and its flag is false; otherwise it
            // receives the exception.
            if (!taskSucceeded && !(Boolean) entry2.getValue()) {
                continue;
            }
            ((OnFailureListener) entry2.getKey()).fail(new ApiException(status));
        }
    }

    /**
     * Kind 9 prints the simple class name of first followed by the collected pairs in braces, such
     * as Widget{count=5, id=7}. Kind 12 prints nine strength values in square brackets followed by
     * the pool entry. Any other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                StringBuilder sb = new StringBuilder(100);
                // first must be non-null for kind 9, since its class name is read here.
                sb.append(this.first.getClass().getSimpleName()).append('{');
                ArrayList arrayList = (ArrayList) this.second;
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        sb.append((String) arrayList.get(i));
                        // A separator is added after every element except the last, so an empty
                        // list prints just the name and {}.
                        if (i < size - 1) {
                            sb.append(", ");
                        }
                        i++;
                    } else {
                        sb.append('}');
                        break;
                    }
                }
                return sb.toString();
            case 12:
                PoolEntry poolEntry = (PoolEntry) this.first;
                String text = "[ ";
                // With a null pool entry the strengths are skipped, leaving only the bracket text
                // and the null entry.
                if (poolEntry != null) {
                    // Reads exactly nine strengths, so the entry's strengths array must have at
                    // least nine elements.
                    for (int i2 = 0; i2 < 9; i2++) {
                        text = MiscUtils.builderOf(text).append(((PoolEntry) this.first).strengths[i2]).append(" ").toString();
                    }
                }
                return DialogUtils.concatToBuilder(text, "] ").append((PoolEntry) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Places the arguments in the reverse slot order of the three-argument constructor: the first
     * object argument goes into second.
     */
    public TaggedHolder(int kind, Object second, Object first, boolean z) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves both slots null; methods for such a kind must not read them before they are set.
     */
    public TaggedHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Only second is filled; first stays null.
     */
    public TaggedHolder(Object second, int kind) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Kind 11 pairs an empty SparseIntArray with the shared permission checker. Kind 16 sets up a
     * state flow seeded with (Integer.MIN_VALUE, null) in first and a read-only view of it in
     * second, used by emit. Any other kind gets two synchronized weak-keyed maps, the success and
     * failure listener maps read by notifyListeners and edited by onComplete.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.first = new SparseIntArray();
                this.second = PermissionChecker.shared;
                return;
            case 16:
                kotlinx.coroutines.flow.l_2 sessionFlow = CoroutineUtilsKt.newStateFlow(new Pair<>(Integer.MIN_VALUE, (Object) null));
                this.first = sessionFlow;
                this.second = new ReadOnlyFlow(sessionFlow, 1);
                return;
            default:
                // WeakHashMap keys are weakly held, so a listener no longer strongly referenced
                // elsewhere can drop out of the map.
                this.first = DesugarCollections.synchronizedMap(new WeakHashMap());
                this.second = DesugarCollections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Builds a kind 10 holder with the app's resources in first and, in second, the package that
     * owns a fixed resource id; getStringResource looks names up in that package.
     */
    public TaggedHolder(Context context) {
        this.kind = 10;
        Assertions.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(2132017244);
    }

    /**
     * Builds a kind 25 holder that loads the bit flags from the store under a decoded key,
     * decoding the Base64 with the same flag setBitFlag writes with. With nothing stored it starts
     * from two zero bytes.
     */
    public TaggedHolder(InstallIdentity name) {
        this.kind = 25;
        this.second = name;
        byte[] flagsKey = StringDecoder.fromHex("3A589A65EF");
        this.first = name.getString(StringDecoder.decode(flagsKey)) != null ? Base64.decode(name.getString(StringDecoder.decode(flagsKey)), 2) : new byte[2];
    }

    /**
     * Kind 27 keeps only the app in first. Any other kind builds an identity store in first and a
     * config store with a decoded name and default mode in second.
     */
    public TaggedHolder(PocketApp app, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.first = app;
                return;
            default:
                this.first = new InstallIdentity(app);
                this.second = new ConfigStore(app, StringDecoder.decode(StringDecoder.fromHex("08559771F96458FD13263105D09AE1")), ConfigStore.DEFAULT);
                return;
        }
    }

    /**
     * Kind 9 holder: first is the object whose class name toString prints, and second is an empty
     * list that appendParam fills.
     */
    public TaggedHolder(Object first) {
        this.kind = 9;
        this.first = first;
        this.second = new ArrayList();
    }

    /**
     * Kind 8 holder: the cache for oversized bitmaps goes in first and a new LRU of the given size
     * in second, with this holder passed to the LRU; putBitmap, getFromCache and trimCache work on
     * these two slots.
     */
    public TaggedHolder(int lowMemoryMaxSize, CacheEvictor weakCache) {
        this.kind = 8;
        this.first = weakCache;
        this.second = new LruCache(lowMemoryMaxSize, this);
    }

    /**
     * Kind 17 holder: second holds the object markReady signals through, and first holds the
     * holder publishUnit emits into.
     */
    public TaggedHolder(q_2 refreshBinding, TaggedHolder retryEventBus) {
        this.kind = 17;
        this.second = refreshBinding;
        this.first = retryEventBus;
    }
}
