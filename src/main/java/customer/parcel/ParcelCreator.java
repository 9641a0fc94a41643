/*
 * Rebuilds Parcelable objects of many unrelated types from a Parcel through a single
 * Parcelable.Creator. An integer selector, fixed at construction, picks the branch.
 * createFromParcel and newArray switch on the same selector, so a given instance yields one
 * element type and arrays of that type. Values 0 through 28 map to distinct types, and any other
 * value falls to the default branch. App view objects are read in a plain sequence that must
 * mirror how they were written. Library types either hand the parcel to their own constructor or
 * are read by a loop that decodes tagged fields up to an end position.
 */
package customer.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;

import coil.memory.MemoryCache;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver;
import com.garlelio.customer.domain.feature.gift.model.RewardDetail;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SheetConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;
import com.smarteist.autoimageslider.IndicatorView.draw.data.PositionSavedState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.a_2;

import runtime.Intrinsics;

/**
 * Keeps no state besides the selector, and both methods only read it, so one instance per type can
 * serve every parcel of that type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * The selector is not range-checked: any value other than 0 through 28 selects the
     * RootTelemetryConfiguration branch in both methods.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads consume the parcel from its current position onward. The parcel must therefore be
     * positioned where the selected type's data begins, and each branch's read order must match
     * the order in which that data was written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                Intrinsics.f(parcel, "parcel");
                // The string precedes the serializable on the wire; swapping these two reads would
                // misinterpret both values.
                String stringValue = parcel.readString();
                Serializable giftReceiver = parcel.readSerializable();
                // The cast lets a null serializable through and throws ClassCastException if a
                // different class was written.
                return new GiftReceiverVO(stringValue, (GiftReceiver) giftReceiver);
            }
            case 1: {
                Intrinsics.f(parcel, "parcel");
                GiftReceiverVO giftReceiverVO = null;
                // An int presence flag precedes the optional receiver. Zero leaves it null and
                // consumes nothing further; any other value hands the same parcel to
                // GiftReceiverVO.CREATOR for the nested data.
                if (parcel.readInt() != 0) {
                    giftReceiverVO = (GiftReceiverVO) GiftReceiverVO.CREATOR.createFromParcel(parcel);
                }
                // A second presence flag guards the Long and is read only after the receiver. Flag
                // 0 gives null with no long consumed, while flag 1 followed by 42 gives 42L.
                return new GiftRewardDetailPassData(giftReceiverVO, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }
            case 2: {
                Intrinsics.f(parcel, "parcel");
                GiftReceiverVO giftReceiverVO = null;
                // Same optional-receiver encoding as the previous branch; the voucher and reward
                // detail then follow as two serializables in that order.
                if (parcel.readInt() != 0) {
                    giftReceiverVO = (GiftReceiverVO) GiftReceiverVO.CREATOR.createFromParcel(parcel);
                }
                Serializable voucher = parcel.readSerializable();
                Serializable rewardDetail = parcel.readSerializable();
                // Both casts accept null and throw ClassCastException on a mismatched class.
                return new GiftRewardPassData(giftReceiverVO, (Voucher) voucher, (RewardDetail) rewardDetail);
            }
            // This branch and the next three, like branches 8, 9 and 23, pass the parcel to the
            // type's own constructor, so the layout read is whatever that constructor expects.
            case 3:
                Intrinsics.f(parcel, "source");
                return new AccessToken(parcel);
            case 4:
                Intrinsics.f(parcel, "source");
                return new AuthenticationToken(parcel);
            case 5:
                Intrinsics.f(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 6:
                Intrinsics.f(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 7: {
                Intrinsics.f(parcel, "parcel");
                // Reads three ints and then four strings in order. The remaining three constructor
                // arguments are fixed at null, null and false and never come from the parcel.
                FacebookRequestError facebookRequestError = new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
                return facebookRequestError;
            }
            case 8:
                Intrinsics.f(parcel, "source");
                return new GraphRequest.ParcelableResourceWithMimeType(parcel);
            case 9:
                Intrinsics.f(parcel, "source");
                return new Profile(parcel);
            case 10: {
                // The constructor consumes its share of the parcel first, then r, s and t are read
                // in that order. The writer must therefore place those three ints after the data
                // the constructor reads.
                PositionSavedState positionSavedState = new PositionSavedState(parcel);
                positionSavedState.r = parcel.readInt();
                positionSavedState.s = parcel.readInt();
                positionSavedState.t = parcel.readInt();
                return positionSavedState;
            }
            case 11: {
                // Tagged-field decoding starts here. The bound returned by a_2.U limits the loop,
                // and each iteration reads an int header whose low 16 bits, kept by the char cast,
                // pick the field; header 0x00080003 selects field 3. Fields may arrive in any
                // order, and the same scheme recurs in branches 16 to 22, 25 to 28 and the
                // default.
                int end = a_2.U(parcel);
                // Any field id that never appears leaves its variable at the null or zero set
                // here.
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList<Scope> scopes = null;
                String stringField11 = null;
                String stringField12 = null;
                int intField1 = 0;
                long longField8 = 0;
                // Ends when the parcel position reaches end. An id of zero or above 12 is not a
                // field here and goes to the default case.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 12 each fill one variable, and a repeated id overwrites the earlier
                    // value.
                    switch ((char) header) {
                        case 1:
                            intField1 = a_2.K(parcel, header);
                            break;
                        case 2:
                            stringField2 = a_2.l(parcel, header);
                            break;
                        case 3:
                            stringField3 = a_2.l(parcel, header);
                            break;
                        case 4:
                            stringField4 = a_2.l(parcel, header);
                            break;
                        case 5:
                            stringField5 = a_2.l(parcel, header);
                            break;
                        case 6:
                            // Field 6 is a nested Uri read through Uri.CREATOR, and field 10 below
                            // is a list built with Scope.CREATOR.
                            uri = (Uri) a_2.k(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = a_2.l(parcel, header);
                            break;
                        case 8:
                            longField8 = a_2.L(parcel, header);
                            break;
                        case 9:
                            stringField9 = a_2.l(parcel, header);
                            break;
                        case 10:
                            scopes = a_2.n(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = a_2.l(parcel, header);
                            break;
                        case 12:
                            stringField12 = a_2.l(parcel, header);
                            break;
                        default:
                            a_2.P(parcel, header);
                            break;
                    }
                }
                a_2.p(parcel, end);
                // Constructor arguments follow field ids 1 to 12 in order.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            case 12:
                Intrinsics.f(parcel, "parcel");
                // Four strings are read in the order the constructor takes them; each may be null,
                // since Parcel.readString returns null for a written null.
                return new ForgotPinOTPConfigVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 13: {
                Intrinsics.f(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // A count precedes the items. Zero yields an empty list, and a negative count
                // makes the ArrayList constructor throw IllegalArgumentException before any item
                // is read.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Items are added without a cast, so the list holds whatever serializable
                    // objects were written, nulls included.
                    Serializable item = parcel.readSerializable();
                    list.add(item);
                }
                return new SheetConfigVO(firstString, secondString, list);
            }
            case 14: {
                Intrinsics.f(parcel, "parcel");
                Serializable signUpData = parcel.readSerializable();
                // The cast accepts null and throws ClassCastException if the serializable is not
                // SignUpData.
                return new SignUpOTPConfigVO((SignUpData) signUpData);
            }
            case 15:
                Intrinsics.f(parcel, "parcel");
                // Five strings in sequence, one more than the forgot-PIN branch above.
                return new UpdatePinOTPConfigVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 16: {
                // Same tagged layout as branch 11, with four fields: two ints, a nested
                // PendingIntent and a string.
                int end = a_2.U(parcel);
                String stringField4 = null;
                PendingIntent pendingIntent = null;
                int intField2 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // The else-if chain tests ids 1 to 3, sends any id other than 4 to a_2.P, and
                    // leaves id 4 for the final else; later branches use the same shape.
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c == 2) {
                        intField2 = a_2.K(parcel, header);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) a_2.k(parcel, header, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        a_2.P(parcel, header);
                    } else {
                        stringField4 = a_2.l(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Arguments follow field ids 1 to 4 in order; an absent PendingIntent or string
                // stays null.
                return new ConnectionResult(intField1, intField2, pendingIntent, stringField4);
            }
            case 17: {
                // Three tagged fields: a string, an int and a long.
                int end = a_2.U(parcel);
                String stringField1 = null;
                int intField2 = 0;
                // Defaults to -1 rather than 0 when field 3 is absent.
                long longField3 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        stringField1 = a_2.l(parcel, header);
                    } else if (c == 2) {
                        intField2 = a_2.K(parcel, header);
                    } else if (c != 3) {
                        a_2.P(parcel, header);
                    } else {
                        longField3 = a_2.L(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Argument order differs from the ids: field 2, then field 3, then field 1.
                return new Feature(intField2, longField3, stringField1);
            }
            case 18: {
                // Six tagged fields, four of them booleans; an absent boolean field reads as
                // false.
                int end = a_2.U(parcel);
                String stringField1 = null;
                IBinder binder = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = a_2.l(parcel, header);
                            break;
                        case 2:
                            boolField2 = a_2.I(parcel, header);
                            break;
                        case 3:
                            boolField3 = a_2.I(parcel, header);
                            break;
                        case 4:
                            binder = a_2.J(parcel, header);
                            break;
                        case 5:
                            boolField5 = a_2.I(parcel, header);
                            break;
                        case 6:
                            boolField6 = a_2.I(parcel, header);
                            break;
                        default:
                            a_2.P(parcel, header);
                            break;
                    }
                }
                a_2.p(parcel, end);
                // Arguments follow ids 1 to 6 in order, with the binder from field 4 placed
                // between the booleans.
                return new zzo(stringField1, boolField2, boolField3, binder, boolField5, boolField6);
            }
            case 19: {
                // Four tagged fields; the boolean and ints default to false and 0 when absent.
                int end = a_2.U(parcel);
                String stringField2 = null;
                boolean boolField1 = false;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        boolField1 = a_2.I(parcel, header);
                    } else if (c == 2) {
                        stringField2 = a_2.l(parcel, header);
                    } else if (c == 3) {
                        intField3 = a_2.K(parcel, header);
                    } else if (c != 4) {
                        a_2.P(parcel, header);
                    } else {
                        intField4 = a_2.K(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Arguments run in field order 3, 4, 2, 1, so the boolean from field 1 comes last.
                return new zzq(intField3, intField4, stringField2, boolField1);
            }
            case 20: {
                // Four tagged fields, with a binder at id 2 between the string and the two
                // booleans.
                int end = a_2.U(parcel);
                boolean boolField3 = false;
                boolean boolField4 = false;
                String stringField1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        stringField1 = a_2.l(parcel, header);
                    } else if (c == 2) {
                        binder = a_2.J(parcel, header);
                    } else if (c == 3) {
                        boolField3 = a_2.I(parcel, header);
                    } else if (c != 4) {
                        a_2.P(parcel, header);
                    } else {
                        boolField4 = a_2.I(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Constructor order matches ids 1 to 4.
                return new zzs(stringField1, binder, boolField3, boolField4);
            }
            case 21: {
                // Two tagged fields, an int and a string.
                int end = a_2.U(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c != 2) {
                        a_2.P(parcel, header);
                    } else {
                        stringField2 = a_2.l(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // With neither field present, the result is built from 0 and null.
                return new Scope(intField1, stringField2);
            }
            case 22: {
                // Four tagged fields, two of them nested Parcelables.
                int end = a_2.U(parcel);
                ConnectionResult connectionResult = null;
                String stringField2 = null;
                int intField1 = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c == 2) {
                        stringField2 = a_2.l(parcel, header);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) a_2.k(parcel, header, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        a_2.P(parcel, header);
                    } else {
                        // Field 4 nests a ConnectionResult decoded through
                        // ConnectionResult.CREATOR from inside this object's data.
                        connectionResult = (ConnectionResult) a_2.k(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                a_2.p(parcel, end);
                // Arguments follow ids 1 to 4 in order; absent objects stay null.
                return new Status(intField1, stringField2, pendingIntent, connectionResult);
            }
            case 23:
                Intrinsics.f(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 24: {
                // This branch reads sequentially with no tags: a key string, a count, then that
                // many key and value strings, each passed to Intrinsics.checkNotNull.
                String key = parcel.readString();
                Intrinsics.checkNotNull(key);
                int size = parcel.readInt();
                // The map is sized from the count. Zero gives an empty map, and a negative count
                // makes the LinkedHashMap constructor throw IllegalArgumentException.
                LinkedHashMap map = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String mapKey = parcel.readString();
                    Intrinsics.checkNotNull(mapKey);
                    String mapValue = parcel.readString();
                    Intrinsics.checkNotNull(mapValue);
                    // Insertion order is kept and a repeated key replaces its earlier value. The
                    // pairs (a,1) then (a,2) give one entry, a to 2, and a map smaller than the
                    // count.
                    map.put(mapKey, mapValue);
                }
                return new MemoryCache.Key(key, (Map<String, String>) map);
            }
            case 25: {
                int end = a_2.U(parcel);
                int intField1 = 0;
                ArrayList<MethodInvocation> methodInvocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c != 2) {
                        a_2.P(parcel, header);
                    } else {
                        // Field 2 is a list whose elements are decoded with
                        // MethodInvocation.CREATOR.
                        methodInvocations = a_2.n(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                a_2.p(parcel, end);
                // An absent list is passed on as null, not as an empty list.
                return new TelemetryData(intField1, methodInvocations);
            }
            case 26: {
                int end = a_2.U(parcel);
                // Field 9 defaults to -1, while every other int and long field defaults to 0.
                int intField9 = -1;
                int intField8 = 0;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField4 = 0;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = a_2.K(parcel, header);
                            break;
                        case 2:
                            intField2 = a_2.K(parcel, header);
                            break;
                        case 3:
                            intField3 = a_2.K(parcel, header);
                            break;
                        case 4:
                            longField4 = a_2.L(parcel, header);
                            break;
                        case 5:
                            longField5 = a_2.L(parcel, header);
                            break;
                        case 6:
                            stringField6 = a_2.l(parcel, header);
                            break;
                        case 7:
                            stringField7 = a_2.l(parcel, header);
                            break;
                        case 8:
                            intField8 = a_2.K(parcel, header);
                            break;
                        case 9:
                            intField9 = a_2.K(parcel, header);
                            break;
                        default:
                            a_2.P(parcel, header);
                            break;
                    }
                }
                a_2.p(parcel, end);
                // Arguments follow field ids 1 to 9 in order.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 27: {
                // Four tagged fields; both nested objects stay null when absent.
                int end = a_2.U(parcel);
                int intField3 = 0;
                int intField1 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c == 2) {
                        // Field 2 nests an Account and field 4 a GoogleSignInAccount, each decoded
                        // through its class's CREATOR.
                        account = (Account) a_2.k(parcel, header, Account.CREATOR);
                    } else if (c == 3) {
                        intField3 = a_2.K(parcel, header);
                    } else if (c != 4) {
                        a_2.P(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) a_2.k(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                a_2.p(parcel, end);
                // Constructor order matches ids 1 to 4.
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            case 28: {
                // Five tagged fields mixing an int, a binder, a nested result and two booleans.
                int end = a_2.U(parcel);
                int intField1 = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean boolField4 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c == 2) {
                        binder = a_2.J(parcel, header);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) a_2.k(parcel, header, ConnectionResult.CREATOR);
                    } else if (c == 4) {
                        boolField4 = a_2.I(parcel, header);
                    } else if (c != 5) {
                        a_2.P(parcel, header);
                    } else {
                        boolField5 = a_2.I(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Arguments follow ids 1 to 5 in order; the nested ConnectionResult from field 3
                // is null when absent.
                return new zav(intField1, binder, connectionResult, boolField4, boolField5);
            }
            default: {
                // Reached for every selector not handled above, negative or above 28 included, so
                // an out-of-range selector still decodes as this type.
                int end = a_2.U(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        intField1 = a_2.K(parcel, header);
                    } else if (c == 2) {
                        boolField2 = a_2.I(parcel, header);
                    } else if (c == 3) {
                        boolField3 = a_2.I(parcel, header);
                    } else if (c == 4) {
                        intField4 = a_2.K(parcel, header);
                    } else if (c != 5) {
                        a_2.P(parcel, header);
                    } else {
                        intField5 = a_2.K(parcel, header);
                    }
                }
                a_2.p(parcel, end);
                // Argument order is field 1, then the ints from fields 4 and 5, then the booleans
                // from fields 2 and 3.
                return new RootTelemetryConfiguration(intField1, intField4, intField5, boolField2, boolField3);
            }
        }
    }

    /**
     * Allocates a null-filled array of length i whose element type matches what createFromParcel
     * builds for the same selector; a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // These case numbers must stay aligned with those in createFromParcel, or arrays would
        // have a different element type from the objects placed in them.
        switch (this.type) {
            case 0:
                return new GiftReceiverVO[i];
            case 1:
                return new GiftRewardDetailPassData[i];
            case 2:
                return new GiftRewardPassData[i];
            case 3:
                return new AccessToken[i];
            case 4:
                return new AuthenticationToken[i];
            case 5:
                return new AuthenticationTokenClaims[i];
            case 6:
                return new AuthenticationTokenHeader[i];
            case 7:
                return new FacebookRequestError[i];
            case 8:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 9:
                return new Profile[i];
            case 10:
                return new PositionSavedState[i];
            case 11:
                return new GoogleSignInAccount[i];
            case 12:
                return new ForgotPinOTPConfigVO[i];
            case 13:
                return new SheetConfigVO[i];
            case 14:
                return new SignUpOTPConfigVO[i];
            case 15:
                return new UpdatePinOTPConfigVO[i];
            case 16:
                return new ConnectionResult[i];
            case 17:
                return new Feature[i];
            case 18:
                return new zzo[i];
            case 19:
                return new zzq[i];
            case 20:
                return new zzs[i];
            case 21:
                return new Scope[i];
            case 22:
                return new Status[i];
            case 23:
                return new NavBackStackEntryState[i];
            case 24:
                return new MemoryCache.Key[i];
            case 25:
                return new TelemetryData[i];
            case 26:
                return new MethodInvocation[i];
            case 27:
                return new zat[i];
            case 28:
                return new zav[i];
            // Shares the default with createFromParcel, so any out-of-range selector gets
            // RootTelemetryConfiguration arrays.
            default:
                return new RootTelemetryConfiguration[i];
        }
    }
}
