/*
 * Rebuilds thirty kinds of parcelled objects and allocates typed arrays for them, with one creator
 * instance per kind selected by an integer code. The code is fixed in the constructor, and
 * newArray and createFromParcel switch on it with the same mapping, so code 3 yields media items
 * from both and any code outside 0 to 28 falls to the last kind. Many kinds use a tagged layout:
 * a_2.U gives an end position, each loop reads a header int whose low 16 bits are the field id,
 * and reading stops once the data position reaches that end. writeRequestToParcel emits that
 * tagged layout for one request type, using the same field ids that code 2 reads back.
 */
package app.parcel;

import kotlin.collections.a_2;
import parcelutil.ParcelReader;
import resultreceiver.BinderProxy;
import resultreceiver.ServiceHolder;
import resultreceiver.ServiceInterface;
import runtime.Intrinsics;
import safeparcel.ParcelWriter;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.os.WorkSource;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects which kind this creator builds; it is final, and no range check is made, so a
     * negative or large value takes the default branch in both switches.
     */
    public final int type;

    /**
     * Stores the code as given; for example an instance built with 24 reads and allocates
     * LocationRequest values.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Allocates an empty array of the class that matches type, with length i, as the
     * Parcelable.Creator contract requires for reading arrays; a negative i makes Java throw
     * NegativeArraySizeException before any element exists.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zzk[i];
            case 1:
                return new ConnectionTelemetryConfiguration[i];
            case 2:
                return new GetServiceRequest[i];
            case 3:
                return new MediaBrowserCompat$MediaItem[i];
            case 4:
                return new MediaDescriptionCompat[i];
            case 5:
                return new MediaMetadataCompat[i];
            case 6:
                return new RatingCompat[i];
            case 7:
                return new MediaSessionCompat$QueueItem[i];
            case 8:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 9:
                return new MediaSessionCompat$Token[i];
            case 10:
                return new ParcelableVolumeInfo[i];
            case 11:
                return new PlaybackStateCompat[i];
            case 12:
                return new android.support.v4.os.ResultReceiver[i];
            case 13:
                return new RemoteMessage[i];
            case 14:
                return new ActivityResult[i];
            case 15:
                return new IntentSenderRequest[i];
            case 16:
                return new zze[i];
            case 17:
                return new CustomTabLoginMethodHandler[i];
            case 18:
                return new DeviceAuthMethodHandler[i];
            case 19:
                return new GetTokenLoginMethodHandler[i];
            case 20:
                return new InstagramAppLoginMethodHandler[i];
            case 21:
                return new KatanaProxyLoginMethodHandler[i];
            case 22:
                return new LoginClient[i];
            case 23:
                return new WebViewLoginMethodHandler[i];
            case 24:
                return new LocationRequest[i];
            case 25:
                return new LocationSettingsRequest[i];
            case 26:
                return new LocationSettingsResult[i];
            case 27:
                return new LocationSettingsStates[i];
            case 28:
                return new zzag[i];
            // Codes 29 and above, and every negative code, land here, matching the default branch
            // of createFromParcel so both methods agree on the kind.
            default:
                return new zzai[i];
        }
    }

    /**
     * Serializes a GetServiceRequest as numbered fields between beginObjectHeader and
     * finishObjectHeader; the position returned by the first call must be passed back to the
     * second after the last field. Field ids 1 to 8 and 10 to 15 match the ids read by code 2 of
     * createFromParcel, and id 9 is never written. The int i is passed on as the flags for nested
     * parcelables and typed arrays.
     */
    public static void writeRequestToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int field1 = getServiceRequest.r;
        // Primitive fields are written as a header carrying the field id and a size of 4, the byte
        // count of one int, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        int field2 = getServiceRequest.s;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(field2);
        int field3 = getServiceRequest.t;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(field3);
        // Strings, binders, arrays, bundles and parcelables go through ParcelWriter helpers that
        // take the field id, so each one carries its own id like the int fields.
        ParcelWriter.writeString(parcel, 4, getServiceRequest.u);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.v);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.w, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.x);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.y, i);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.z, i);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.A, i);
        // Booleans travel as ints, 1 for true and 0 for false, so they also take the 4-byte size
        // written in their header.
        boolean field12 = getServiceRequest.B;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(field12 ? 1 : 0);
        int field13 = getServiceRequest.C;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(field13);
        boolean field14 = getServiceRequest.D;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(field14 ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.E);
        // Closes the object opened at the top, using the start position saved there, once every
        // field has been written.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Rebuilds one object of the kind chosen by type from the parcel's current position. Tagged
     * kinds collect each field into a local that keeps its default when the field never appears,
     * then call a constructor after the loop; other kinds delegate to a constructor that takes the
     * parcel, or read raw values in a fixed order that must match how the object was written.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The loop below runs while the data position is before this value, and the same
                // value is handed to a_2.p after the loop.
                int connectionEnd = a_2.U(parcel);
                Bundle bundle = null;
                int connectionField3 = 0;
                Feature[] connectionFeatures = null;
                ConnectionTelemetryConfiguration connectionTelemetry = null;
                while (parcel.dataPosition() < connectionEnd) {
                    // The char cast keeps only the low 16 bits of the header as the field id, for
                    // example a header of 0x00100002 gives id 2; the full header is still passed
                    // to each a_2 call.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = a_2.i(parcel, readInt);
                    } else if (c != 2) {
                        if (c == 3) {
                            connectionField3 = a_2.K(parcel, readInt);
                        } else if (c != 4) {
                            // Ids other than 1 to 4 go to a_2.P and are not stored in any local.
                            a_2.P(parcel, readInt);
                        } else {
                            connectionTelemetry = (ConnectionTelemetryConfiguration) a_2.k(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                        }
                    } else {
                        connectionFeatures = (Feature[]) a_2.m(parcel, readInt, Feature.CREATOR);
                    }
                }
                a_2.p(parcel, connectionEnd);
                // Built with the no-argument constructor and then filled field by field; an id
                // missing from the parcel leaves null or 0 in the matching field.
                zzk connectionInfo = new zzk();
                connectionInfo.r = bundle;
                connectionInfo.s = connectionFeatures;
                connectionInfo.t = connectionField3;
                connectionInfo.u = connectionTelemetry;
                return connectionInfo;
            case 1:
                int telemetryEnd = a_2.U(parcel);
                int[] telemetryInts4 = null;
                int[] telemetryInts6 = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                // Absent flags stay false, an absent id 5 stays 0 and absent int arrays stay null.
                boolean telemetryFlag2 = false;
                boolean telemetryFlag3 = false;
                int telemetryField5 = 0;
                while (parcel.dataPosition() < telemetryEnd) {
                    int telemetryHeader = parcel.readInt();
                    char telemetryField = (char) telemetryHeader;
                    if (telemetryField == 1) {
                        rootTelemetryConfiguration = (RootTelemetryConfiguration) a_2.k(parcel, telemetryHeader, RootTelemetryConfiguration.CREATOR);
                    } else if (telemetryField == 2) {
                        telemetryFlag2 = a_2.I(parcel, telemetryHeader);
                    } else if (telemetryField == 3) {
                        telemetryFlag3 = a_2.I(parcel, telemetryHeader);
                    } else if (telemetryField == 4) {
                        // The value from a_2.M is used as the field's byte length: when it is 0
                        // the array stays null instead of becoming empty, otherwise the array is
                        // read from the saved start position.
                        int size4 = a_2.M(parcel, telemetryHeader);
                        int dataPosition4 = parcel.dataPosition();
                        if (size4 != 0) {
                            telemetryInts4 = parcel.createIntArray();
                            // Jumping to start plus length leaves the position at the end of the
                            // field whatever createIntArray consumed; with the payload at 200 and
                            // a length of 24 the next header is read at 224.
                            parcel.setDataPosition(dataPosition4 + size4);
                        } else {
                            telemetryInts4 = null;
                        }
                    } else if (telemetryField == 5) {
                        telemetryField5 = a_2.K(parcel, telemetryHeader);
                    } else if (telemetryField != 6) {
                        a_2.P(parcel, telemetryHeader);
                    } else {
                        // Id 6 uses the same length-and-jump handling as id 4, giving null for a
                        // length of 0.
                        int size6 = a_2.M(parcel, telemetryHeader);
                        int dataPosition6 = parcel.dataPosition();
                        if (size6 != 0) {
                            telemetryInts6 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition6 + size6);
                        } else {
                            telemetryInts6 = null;
                        }
                    }
                }
                a_2.p(parcel, telemetryEnd);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, telemetryFlag2, telemetryFlag3, telemetryInts4, telemetryField5, telemetryInts6);
            case 2:
                // When ids 6, 10 or 11 are absent, the scopes keep GetServiceRequest.F and both
                // feature arrays keep GetServiceRequest.G, while a missing id 7 leaves a fresh
                // empty Bundle rather than null.
                Scope[] defaultScopes = GetServiceRequest.F;
                Bundle defaultExtras = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.G;
                int requestEnd = a_2.U(parcel);
                Feature[] requestFeatures11 = defaultFeatures;
                Scope[] requestScopes = defaultScopes;
                int requestField1 = 0;
                int requestField2 = 0;
                int requestField3 = 0;
                String requestString4 = null;
                IBinder requestBinder = null;
                Account account = null;
                Bundle requestExtras = defaultExtras;
                Feature[] requestFeatures10 = requestFeatures11;
                String requestString15 = null;
                int requestField13 = 0;
                boolean requestFlag12 = false;
                boolean requestFlag14 = false;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    // Ids follow writeRequestToParcel, so id 9 has no case here and, like any
                    // other unknown id, reaches the default branch.
                    switch ((char) requestHeader) {
                        case 1:
                            requestField1 = a_2.K(parcel, requestHeader);
                            break;
                        case 2:
                            requestField2 = a_2.K(parcel, requestHeader);
                            break;
                        case 3:
                            requestField3 = a_2.K(parcel, requestHeader);
                            break;
                        case 4:
                            requestString4 = a_2.l(parcel, requestHeader);
                            break;
                        case 5:
                            requestBinder = a_2.J(parcel, requestHeader);
                            break;
                        case 6:
                            requestScopes = (Scope[]) a_2.m(parcel, requestHeader, Scope.CREATOR);
                            break;
                        case 7:
                            requestExtras = a_2.i(parcel, requestHeader);
                            break;
                        case 8:
                            account = (Account) a_2.k(parcel, requestHeader, Account.CREATOR);
                            break;
                        case 10:
                            requestFeatures10 = (Feature[]) a_2.m(parcel, requestHeader, Feature.CREATOR);
                            break;
                        case 11:
                            requestFeatures11 = (Feature[]) a_2.m(parcel, requestHeader, Feature.CREATOR);
                            break;
                        case 12:
                            requestFlag12 = a_2.I(parcel, requestHeader);
                            break;
                        case 13:
                            requestField13 = a_2.K(parcel, requestHeader);
                            break;
                        case 14:
                            requestFlag14 = a_2.I(parcel, requestHeader);
                            break;
                        case 15:
                            requestString15 = a_2.l(parcel, requestHeader);
                            break;
                        default:
                            a_2.P(parcel, requestHeader);
                            break;
                    }
                }
                a_2.p(parcel, requestEnd);
                // Both feature arrays start from the same default, so a parcel without ids 10 and
                // 11 passes one array object for both arguments.
                return new GetServiceRequest(requestField1, requestField2, requestField3, requestString4, requestBinder, requestScopes, requestExtras, account, requestFeatures10, requestFeatures11, requestFlag12, requestField13, requestFlag14, requestString15);
            case 3:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 4:
                // The platform MediaDescription is read first and converted field by field; a null
                // result gives null rather than a compat object.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri extrasUri = null;
                    if (extras != null) {
                        // The class loader is set before getParcelable so the Uri stored in the
                        // extras is unpacked with that loader.
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        extrasUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    Uri mediaUri = extrasUri;
                    if (mediaUri != null) {
                        // When the URI key is present and the extras hold exactly that key and the
                        // null-bundle flag key, size 2, extras become null; otherwise both helper
                        // keys are removed and the remaining entries are kept.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // With no URI in the extras, the media URI of the platform object is used,
                    // which may itself be null.
                    if (mediaUri == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
                    // The platform object is kept in z alongside the copied values.
                    mediaDescriptionCompat.z = createFromParcel;
                    return mediaDescriptionCompat;
                }
                return null;
            case 5:
                return new MediaMetadataCompat(parcel);
            case 6:
                // Java evaluates arguments left to right, so the int is read before the float, and
                // that order must match the writer.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 7:
                return new MediaSessionCompat$QueueItem(parcel);
            case 8:
                MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // Only the wrapped platform ResultReceiver is read from the parcel; it is stored
                // in r.
                resultReceiverWrapper.r = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 9:
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 10:
                // Five ints are read in the order r, t, u, v, s, so s takes the last one; changing
                // this order would shift each value into another field.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.r = parcel.readInt();
                parcelableVolumeInfo.t = parcel.readInt();
                parcelableVolumeInfo.u = parcel.readInt();
                parcelableVolumeInfo.v = parcel.readInt();
                parcelableVolumeInfo.s = parcel.readInt();
                return parcelableVolumeInfo;
            case 11:
                return new PlaybackStateCompat(parcel);
            case 12:
                android.support.v4.os.ResultReceiver resultReceiver = new android.support.v4.os.ResultReceiver();
                // A null binder skips the lookup and leaves r null on the returned receiver.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int transactionCode = ServiceHolder.transactionCode;
                ServiceInterface serviceInterface = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface returns an object only when a matching local
                    // implementation is registered for this descriptor in this process; it is used
                    // directly when it implements ServiceInterface.
                    IInterface localInterface = readStrongBinder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
                    if (localInterface != null && (localInterface instanceof ServiceInterface)) {
                        serviceInterface = (ServiceInterface) localInterface;
                    } else {
                        // The binder lives in another process, so wrap it in a proxy
                        BinderProxy binderProxy = new BinderProxy();
                        binderProxy.remote = readStrongBinder;
                        serviceInterface = binderProxy;
                    }
                }
                resultReceiver.r = serviceInterface;
                return resultReceiver;
            case 13:
                // Only id 2 is kept, as the message Bundle; every other id goes to a_2.P, and a
                // parcel without id 2 builds the RemoteMessage from null.
                int messageEnd = a_2.U(parcel);
                Bundle messageData = null;
                while (parcel.dataPosition() < messageEnd) {
                    int messageHeader = parcel.readInt();
                    if (((char) messageHeader) != 2) {
                        a_2.P(parcel, messageHeader);
                    } else {
                        messageData = a_2.i(parcel, messageHeader);
                    }
                }
                a_2.p(parcel, messageEnd);
                return new RemoteMessage(messageData);
            case 14:
                // checkNotNullParameter throws on a null parcel before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code is read in its own statement because the constructor takes the
                // Intent first; reading it inline would swap the order of the two reads. The next
                // int acts as a presence marker, and 0 means no Intent follows.
                int resultCode = parcel.readInt();
                return new ActivityResult(parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender makes checkNotNull throw, while the Intent may be null;
                // the two ints after it are read left to right.
                Intrinsics.checkNotNull(senderParcelable);
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 16:
                // Recognized ids are 1, 3, 4, 6, 7 and 8; ids 2 and 5 go to a_2.P like unknown
                // ones.
                int internalEnd = a_2.U(parcel);
                String internalString4 = null;
                String internalString3 = null;
                String internalString6 = null;
                zze internalNested = null;
                ArrayList internalFeatures = null;
                int internalField1 = 0;
                while (parcel.dataPosition() < internalEnd) {
                    int internalHeader = parcel.readInt();
                    char internalField = (char) internalHeader;
                    if (internalField == 1) {
                        internalField1 = a_2.K(parcel, internalHeader);
                    } else if (internalField == 3) {
                        internalString3 = a_2.l(parcel, internalHeader);
                    } else if (internalField == 4) {
                        internalString4 = a_2.l(parcel, internalHeader);
                    } else if (internalField == 6) {
                        internalString6 = a_2.l(parcel, internalHeader);
                    } else if (internalField == 7) {
                        internalNested = (zze) a_2.k(parcel, internalHeader, zze.CREATOR);
                    } else if (internalField != 8) {
                        a_2.P(parcel, internalHeader);
                    } else {
                        // Id 8 comes back as an ArrayList of Feature through a_2.n, not as an
                        // array, and stays null when absent.
                        internalFeatures = a_2.n(parcel, internalHeader, Feature.CREATOR);
                    }
                }
                a_2.p(parcel, internalEnd);
                // The id 3 string is passed before the id 4 string, and the nested id 7 value goes
                // last, after the list.
                return new zze(internalField1, internalString3, internalString4, internalString6, internalFeatures, internalNested);
            case 17:
                // Each login handler kind rejects a null parcel with a NullPointerException before
                // its parcel constructor runs, then lets that constructor read the rest.
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CustomTabLoginMethodHandler(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceAuthMethodHandler(parcel);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GetTokenLoginMethodHandler(parcel);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new InstagramAppLoginMethodHandler(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new KatanaProxyLoginMethodHandler(parcel);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "source");
                LoginClient loginClient = new LoginClient();
                // s starts at -1 and is overwritten by the int read after the handler array.
                loginClient.s = -1;
                // A null handler array is treated as empty, so r ends up as a zero-length array.
                Parcelable[] handlerParcelables = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                if (handlerParcelables == null) {
                    handlerParcelables = new Parcelable[0];
                }
                ArrayList handlers = new ArrayList();
                for (Parcelable parcelable : handlerParcelables) {
                    // Elements that are not LoginMethodHandler, including null ones, are dropped,
                    // and each kept handler has s set to this client before it is added; an array
                    // of a handler and a null yields a one-element r.
                    LoginMethodHandler loginMethodHandler = parcelable instanceof LoginMethodHandler ? (LoginMethodHandler) parcelable : null;
                    if (loginMethodHandler != null) {
                        loginMethodHandler.s = loginClient;
                    }
                    if (loginMethodHandler != null) {
                        handlers.add(loginMethodHandler);
                    }
                }
                loginClient.r = (LoginMethodHandler[]) handlers.toArray(new LoginMethodHandler[0]);
                // Reads after the handler array follow a fixed order that must match the writer:
                // the int for s, then the Request, then two string maps.
                loginClient.s = parcel.readInt();
                loginClient.x = (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                HashMap firstMap = ParcelReader.readStringMap(parcel);
                // Each map is passed through kotlin.collections.a_2.T only when present; a missing
                // map leaves null.
                loginClient.y = firstMap == null ? null : kotlin.collections.a_2.T(firstMap);
                HashMap secondMap = ParcelReader.readStringMap(parcel);
                loginClient.z = secondMap != null ? kotlin.collections.a_2.T(secondMap) : null;
                return loginClient;
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new WebViewLoginMethodHandler(parcel);
            case 24:
                int locationEnd = a_2.U(parcel);
                // Each local keeps its starting value when its id is absent; for example a parcel
                // holding only id 1 keeps 3600000 for id 2 and 600000 for id 3, and the WorkSource
                // stays a fresh empty one.
                WorkSource workSource = new WorkSource();
                int locationInt1 = 102;
                long locationLong2 = 3600000;
                long locationLong3 = 600000;
                long locationLong8 = 0;
                long locationLong10 = Long.MAX_VALUE;
                int locationInt6 = Integer.MAX_VALUE;
                float locationFloat7 = 0.0f;
                long locationLong5 = Long.MAX_VALUE;
                long locationLong11 = -1;
                boolean locationFlag9 = false;
                int locationInt12 = 0;
                int locationInt13 = 0;
                boolean locationFlag15 = false;
                zze locationNested = null;
                while (parcel.dataPosition() < locationEnd) {
                    int locationHeader = parcel.readInt();
                    switch ((char) locationHeader) {
                        case 1:
                            locationInt1 = a_2.K(parcel, locationHeader);
                            break;
                        case 2:
                            locationLong2 = a_2.L(parcel, locationHeader);
                            break;
                        case 3:
                            locationLong3 = a_2.L(parcel, locationHeader);
                            break;
                        // Id 4 shares the default branch, so it is passed to a_2.P and not stored;
                        // id 14 also lands there because it has no case.
                        case 4:
                        default:
                            a_2.P(parcel, locationHeader);
                            break;
                        case 5:
                            locationLong5 = a_2.L(parcel, locationHeader);
                            break;
                        case 6:
                            locationInt6 = a_2.K(parcel, locationHeader);
                            break;
                        case 7:
                            // No dedicated reader is used for the float: a_2.Z is called with the
                            // header and 4, the byte size of a float, before readFloat takes the
                            // value.
                            a_2.Z(parcel, locationHeader, 4);
                            locationFloat7 = parcel.readFloat();
                            break;
                        case 8:
                            locationLong8 = a_2.L(parcel, locationHeader);
                            break;
                        case 9:
                            locationFlag9 = a_2.I(parcel, locationHeader);
                            break;
                        case 10:
                            locationLong10 = a_2.L(parcel, locationHeader);
                            break;
                        case 11:
                            locationLong11 = a_2.L(parcel, locationHeader);
                            break;
                        case 12:
                            locationInt12 = a_2.K(parcel, locationHeader);
                            break;
                        case 13:
                            locationInt13 = a_2.K(parcel, locationHeader);
                            break;
                        case 15:
                            locationFlag15 = a_2.I(parcel, locationHeader);
                            break;
                        case 16:
                            workSource = (WorkSource) a_2.k(parcel, locationHeader, WorkSource.CREATOR);
                            break;
                        case 17:
                            locationNested = (zze) a_2.k(parcel, locationHeader, zze.CREATOR);
                            break;
                    }
                }
                a_2.p(parcel, locationEnd);
                // Constructor order differs from id order: the value from id 8 goes before id 5,
                // and id 10 before id 6, so a new field must be placed by constructor position,
                // not by id.
                return new LocationRequest(locationInt1, locationLong2, locationLong3, locationLong8, locationLong5, locationLong10, locationInt6, locationFloat7, locationFlag9, locationLong11, locationInt12, locationInt13, locationFlag15, workSource, locationNested);
            case 25:
                int settingsEnd = a_2.U(parcel);
                // The request list comes back as an ArrayList through a_2.n and stays null when id
                // 1 is absent.
                ArrayList settingsRequests = null;
                boolean settingsFlag2 = false;
                boolean settingsFlag3 = false;
                while (parcel.dataPosition() < settingsEnd) {
                    int settingsHeader = parcel.readInt();
                    char settingsField = (char) settingsHeader;
                    if (settingsField == 1) {
                        settingsRequests = a_2.n(parcel, settingsHeader, LocationRequest.CREATOR);
                    } else if (settingsField == 2) {
                        settingsFlag2 = a_2.I(parcel, settingsHeader);
                    } else if (settingsField != 3) {
                        a_2.P(parcel, settingsHeader);
                    } else {
                        settingsFlag3 = a_2.I(parcel, settingsHeader);
                    }
                }
                a_2.p(parcel, settingsEnd);
                return new LocationSettingsRequest(settingsRequests, settingsFlag2, settingsFlag3);
            case 26:
                int resultEnd = a_2.U(parcel);
                // Both parts stay null when their ids are absent, and the result is built either
                // way.
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    char resultField = (char) resultHeader;
                    if (resultField == 1) {
                        status = (Status) a_2.k(parcel, resultHeader, Status.CREATOR);
                    } else if (resultField != 2) {
                        a_2.P(parcel, resultHeader);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) a_2.k(parcel, resultHeader, LocationSettingsStates.CREATOR);
                    }
                }
                a_2.p(parcel, resultEnd);
                return new LocationSettingsResult(status, locationSettingsStates);
            case 27:
                int statesEnd = a_2.U(parcel);
                // Each of ids 1 to 6 fills one flag in constructor order; any missing id leaves
                // false.
                boolean statesFlag1 = false;
                boolean statesFlag2 = false;
                boolean statesFlag3 = false;
                boolean statesFlag4 = false;
                boolean statesFlag5 = false;
                boolean statesFlag6 = false;
                while (parcel.dataPosition() < statesEnd) {
                    int statesHeader = parcel.readInt();
                    switch ((char) statesHeader) {
                        case 1:
                            statesFlag1 = a_2.I(parcel, statesHeader);
                            break;
                        case 2:
                            statesFlag2 = a_2.I(parcel, statesHeader);
                            break;
                        case 3:
                            statesFlag3 = a_2.I(parcel, statesHeader);
                            break;
                        case 4:
                            statesFlag4 = a_2.I(parcel, statesHeader);
                            break;
                        case 5:
                            statesFlag5 = a_2.I(parcel, statesHeader);
                            break;
                        case 6:
                            statesFlag6 = a_2.I(parcel, statesHeader);
                            break;
                        default:
                            a_2.P(parcel, statesHeader);
                            break;
                    }
                }
                a_2.p(parcel, statesEnd);
                return new LocationSettingsStates(statesFlag1, statesFlag2, statesFlag3, statesFlag4, statesFlag5, statesFlag6);
            case 28:
                int measurementEnd = a_2.U(parcel);
                // The constructor takes the id 2 int first, then the longs from ids 1 and 3.
                int measurementInt2 = 0;
                long measurementLong1 = 0;
                long measurementLong3 = 0;
                while (parcel.dataPosition() < measurementEnd) {
                    int measurementHeader = parcel.readInt();
                    char measurementField = (char) measurementHeader;
                    if (measurementField == 1) {
                        measurementLong1 = a_2.L(parcel, measurementHeader);
                    } else if (measurementField == 2) {
                        measurementInt2 = a_2.K(parcel, measurementHeader);
                    } else if (measurementField != 3) {
                        a_2.P(parcel, measurementHeader);
                    } else {
                        measurementLong3 = a_2.L(parcel, measurementHeader);
                    }
                }
                a_2.p(parcel, measurementEnd);
                return new zzag(measurementInt2, measurementLong1, measurementLong3);
            default:
                // Every code not handled above, including negatives, is read as a zzai; ids 2 to
                // 12 are stored and id 1 or any id above 12 goes to a_2.P.
                int propertyEnd = a_2.U(parcel);
                String propertyString2 = null;
                String propertyString3 = null;
                zzqb propertyParcel4 = null;
                String propertyString7 = null;
                zzbh propertyParcel8 = null;
                zzbh propertyParcel10 = null;
                zzbh propertyParcel12 = null;
                long propertyLong5 = 0;
                long propertyLong9 = 0;
                long propertyLong11 = 0;
                boolean propertyFlag6 = false;
                while (parcel.dataPosition() < propertyEnd) {
                    int propertyHeader = parcel.readInt();
                    switch ((char) propertyHeader) {
                        case 2:
                            propertyString2 = a_2.l(parcel, propertyHeader);
                            break;
                        case 3:
                            propertyString3 = a_2.l(parcel, propertyHeader);
                            break;
                        case 4:
                            propertyParcel4 = (zzqb) a_2.k(parcel, propertyHeader, zzqb.CREATOR);
                            break;
                        case 5:
                            propertyLong5 = a_2.L(parcel, propertyHeader);
                            break;
                        case 6:
                            propertyFlag6 = a_2.I(parcel, propertyHeader);
                            break;
                        case 7:
                            propertyString7 = a_2.l(parcel, propertyHeader);
                            break;
                        case 8:
                            propertyParcel8 = (zzbh) a_2.k(parcel, propertyHeader, zzbh.CREATOR);
                            break;
                        case 9:
                            propertyLong9 = a_2.L(parcel, propertyHeader);
                            break;
                        case 10:
                            propertyParcel10 = (zzbh) a_2.k(parcel, propertyHeader, zzbh.CREATOR);
                            break;
                        case 11:
                            propertyLong11 = a_2.L(parcel, propertyHeader);
                            break;
                        case 12:
                            propertyParcel12 = (zzbh) a_2.k(parcel, propertyHeader, zzbh.CREATOR);
                            break;
                        default:
                            a_2.P(parcel, propertyHeader);
                            break;
                    }
                }
                a_2.p(parcel, propertyEnd);
                // Arguments follow ids 2 through 12 in order; absent strings and nested objects
                // stay null, absent longs stay 0 and an absent id 6 stays false.
                return new zzai(propertyString2, propertyString3, propertyParcel4, propertyLong5, propertyFlag6, propertyString7, propertyParcel8, propertyLong9, propertyParcel10, propertyLong11, propertyParcel12);
        }
    }
}
