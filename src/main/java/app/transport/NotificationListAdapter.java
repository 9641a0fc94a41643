/*
 * Rebuilds seventeen object types from Android Parcels, choosing the type by the kind value fixed
 * at construction, and writes two of those types back out. Kinds 0 to 12 share one tagged layout.
 * Each reads a bound, then loops reading int headers and sends each one by its field id to a typed
 * read, then passes the collected values to a constructor. Any field that never appears keeps its
 * declared default. Kind 13 hands the parcel to a library constructor, while kinds 14, 15 and the
 * fallback read values in a fixed order. newArray uses the same kind-to-type table, and the two
 * static writers emit the tagged layout that kinds 7 and 2 read back.
 */
package app.transport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzpe;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.pushy.NotificationPayload;

import parcels.ParcelWriter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read.
 * Field headers carry the field id in their low 16 bits.
 */
public final class NotificationListAdapter implements Parcelable.Creator {

    /**
     * Fixed for the creator's lifetime. createFromParcel and newArray both switch on it, so they
     * must map each value to the same type. Any value outside 0 to 15, negatives included, selects
     * NotificationPayload.
     */
    public final int kind;

    public NotificationListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // The value from U is the bound for this object's fields. Every loop in kinds 0 to
                // 12 runs while dataPosition is below it, so each branch, the fallback included,
                // must move the position forward or the loop never ends.
                int end = kotlin.collections.a_2.U(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits. For example, a header of
                    // 0x00080001 gives id 1 and selects the bundle, while any other id goes to the
                    // fallback.
                    if ((char) header != 1) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        // If id 1 appears twice, the last read wins. If it never appears, the
                        // bundle stays null and zzap receives null.
                        bundle = kotlin.collections.a_2.i(parcel, header);
                    }
                }
                // Every tagged kind makes this call with the same bound after its loop and before
                // it builds the object.
                kotlin.collections.a_2.p(parcel, end);
                return new zzap(bundle);
            }
            case 1: {
                int end = kotlin.collections.a_2.U(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same shape as kind 0, except the bundle sits under id 2, so an id 1 entry
                    // here is not taken as the bundle.
                    if ((char) header != 2) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        bundle = kotlin.collections.a_2.i(parcel, header);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zzbf(bundle);
            }
            case 2: {
                int end = kotlin.collections.a_2.U(parcel);
                String field2 = null;
                zzbf field3 = null;
                String field4 = null;
                // When an id is absent, the strings and the zzbf stay null and the long stays 0.
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 2 to 5 match the ones writeEventToParcel emits, so an object written
                    // there comes back through this branch.
                    if (fieldId == 2) {
                        field2 = kotlin.collections.a_2.l(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (zzbf) kotlin.collections.a_2.k(parcel, header, zzbf.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = kotlin.collections.a_2.l(parcel, header);
                    } else if (fieldId != 5) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        field5 = kotlin.collections.a_2.L(parcel, header);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zzbh(field2, field3, field4, field5);
            }
            case 3: {
                int end = kotlin.collections.a_2.U(parcel);
                int field3 = 0;
                String field1 = null;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = kotlin.collections.a_2.l(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = kotlin.collections.a_2.L(parcel, header);
                    } else if (fieldId != 3) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        field3 = kotlin.collections.a_2.K(parcel, header);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                // The constructor takes the values in reverse id order (3, 2, 1), not the order in
                // which they are read.
                return new zzov(field3, field2, field1);
            }
            case 4: {
                int end = kotlin.collections.a_2.U(parcel);
                String field3 = null;
                String field7 = null;
                Bundle field4 = null;
                long field1 = 0;
                long field6 = 0;
                byte[] field2 = null;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 2: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            int start = parcel.dataPosition();
                            // A zero size means the byte array was written as null. Otherwise the
                            // position is reset to start plus size after createByteArray, so the
                            // next header is read exactly where this field's declared span ends,
                            // whatever createByteArray consumed.
                            if (size == 0) {
                                field2 = null;
                            } else {
                                byte[] bytes = parcel.createByteArray();
                                parcel.setDataPosition(size + start);
                                field2 = bytes;
                            }
                            break;
                        }
                        case 3:
                            field3 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 4:
                            field4 = kotlin.collections.a_2.i(parcel, header);
                            break;
                        case 5:
                            field5 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        case 6:
                            field6 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 7:
                            field7 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        default:
                            kotlin.collections.a_2.P(parcel, header);
                            break;
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                // The arguments follow ids 1 to 7 in order.
                return new zzpa(field1, field2, field3, field4, field5, field6, field7);
            }
            case 5: {
                int end = kotlin.collections.a_2.U(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        int size = kotlin.collections.a_2.M(parcel, header);
                        int start = parcel.dataPosition();
                        // A zero size leaves the list null, not empty. Otherwise a count precedes
                        // the ints, so a count of 3 followed by 7, 8 and 9 yields [7, 8, 9].
                        if (size == 0) {
                            arrayList = null;
                        } else {
                            arrayList = new ArrayList();
                            int count = parcel.readInt();
                            for (int index = 0; index < count; index++) {
                                arrayList.add(Integer.valueOf(parcel.readInt()));
                            }
                            // The jump to start plus size puts the next header read at the end of
                            // this field, as in kind 4.
                            parcel.setDataPosition(size + start);
                        }
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zzpc(arrayList);
            }
            case 6: {
                int end = kotlin.collections.a_2.U(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        // Elements are built with zzpa.CREATOR. Without id 1 the list stays null.
                        list = kotlin.collections.a_2.n(parcel, header, zzpa.CREATOR);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zzpe(list);
            }
            case 7: {
                int end = kotlin.collections.a_2.U(parcel);
                int field1 = 0;
                String field2 = null;
                long field3 = 0;
                // Ids 4, 5 and 8 are held in boxed types so that an absent or zero-size field
                // stays null, which a primitive could not tell apart from 0.
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        case 2:
                            field2 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 3:
                            field3 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 4: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            // A zero size marks a null that was written, so field4 stays null. The
                            // same holds for the Float at id 5 and the Double at id 8.
                            if (size == 0) {
                                field4 = null;
                            } else {
                                kotlin.collections.a_2.X(parcel, size, 8);
                                field4 = Long.valueOf(parcel.readLong());
                            }
                            break;
                        }
                        case 5: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            if (size == 0) {
                                field5 = null;
                            } else {
                                kotlin.collections.a_2.X(parcel, size, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        }
                        case 6:
                            field6 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 7:
                            field7 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 8: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            if (size == 0) {
                                field8 = null;
                            } else {
                                kotlin.collections.a_2.X(parcel, size, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        }
                        default:
                            kotlin.collections.a_2.P(parcel, header);
                            break;
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                // The ids line up with writeUserAttributeToParcel. That method never writes id 5,
                // so objects it produced come back with a null field5.
                return new zzqb(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 8: {
                int end = kotlin.collections.a_2.U(parcel);
                // These four strings start as empty strings, not null, so zzr still gets non-null
                // values when ids 25, 26, 31 or 36 are missing.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                long field6 = 0;
                long field7 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                long field37 = 0;
                // This default equals Integer.MIN_VALUE widened to long and is kept when id 11 is
                // absent.
                long field11 = -2147483648L;
                int field15 = 0;
                int field32 = 0;
                int field38 = 0;
                // When their ids are missing, field30 stays 100 and field9 and field16 stay true.
                // The other primitives stay 0 or false.
                int field30 = 100;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                boolean field9 = true;
                String field19 = null;
                String field24 = null;
                String field27 = null;
                Boolean field21 = null;
                boolean field16 = true;
                ArrayList<String> field23 = null;
                boolean field18 = false;
                String field35 = null;
                boolean field28 = false;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 13, 17, 20 and 33 have no case, so they go to the fallback and are
                    // never assigned.
                    switch ((char) header) {
                        case 2:
                            field2 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 3:
                            field3 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 4:
                            field4 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 5:
                            field5 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 6:
                            field6 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 7:
                            field7 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 8:
                            field8 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        // Char literals stand for ids here: '\t' is 9, '\n' is 10 and '\f' is 12.
                        // Further down, ' ' is 32, '"' is 34, '#' is 35, '$' is 36, '%' is 37 and
                        // '&' is 38.
                        case '\t':
                            field9 = kotlin.collections.a_2.I(parcel, header);
                            break;
                        case '\n':
                            field10 = kotlin.collections.a_2.I(parcel, header);
                            break;
                        case 11:
                            field11 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case '\f':
                            field12 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 14:
                            field14 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 15:
                            field15 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        case 16:
                            field16 = kotlin.collections.a_2.I(parcel, header);
                            break;
                        case 18:
                            field18 = kotlin.collections.a_2.I(parcel, header);
                            break;
                        case 19:
                            field19 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 21: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            if (size == 0) {
                                field21 = null;
                            } else {
                                kotlin.collections.a_2.X(parcel, size, 4);
                                // A nonzero int becomes TRUE and zero becomes FALSE, while a zero
                                // size leaves null, giving three states.
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        }
                        case 22:
                            field22 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 23: {
                            int size = kotlin.collections.a_2.M(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                field23 = null;
                            } else {
                                ArrayList<String> strings = parcel.createStringArrayList();
                                // As with the byte array in kind 4, the position jumps to the
                                // field's end after the list is read.
                                parcel.setDataPosition(size + start);
                                field23 = strings;
                            }
                            break;
                        }
                        case 24:
                            field24 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 25:
                            field25 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 26:
                            field26 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 27:
                            field27 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case 28:
                            field28 = kotlin.collections.a_2.I(parcel, header);
                            break;
                        case 29:
                            field29 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case 30:
                            field30 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        case 31:
                            field31 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case ' ':
                            field32 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        case '\"':
                            field34 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case '#':
                            field35 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case '$':
                            field36 = kotlin.collections.a_2.l(parcel, header);
                            break;
                        case '%':
                            field37 = kotlin.collections.a_2.L(parcel, header);
                            break;
                        case '&':
                            field38 = kotlin.collections.a_2.K(parcel, header);
                            break;
                        default:
                            kotlin.collections.a_2.P(parcel, header);
                            break;
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                // The arguments follow ascending id order and skip the ids that have no case.
                return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            case 9: {
                int end = kotlin.collections.a_2.U(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = kotlin.collections.a_2.K(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = kotlin.collections.a_2.K(parcel, header);
                    } else if (fieldId != 3) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        // The Intent is read through the platform's Intent.CREATOR. Without id 3
                        // it stays null, and both ints stay 0.
                        intent = (Intent) kotlin.collections.a_2.k(parcel, header, Intent.CREATOR);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zaa(field1, field2, intent);
            }
            case 10: {
                int end = kotlin.collections.a_2.U(parcel);
                String field2 = null;
                ArrayList<String> field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int size = kotlin.collections.a_2.M(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            field1 = null;
                        } else {
                            ArrayList<String> strings = parcel.createStringArrayList();
                            parcel.setDataPosition(size + start);
                            field1 = strings;
                        }
                    } else if (fieldId != 2) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        field2 = kotlin.collections.a_2.l(parcel, header);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                // The constructor takes the id 2 string before the id 1 list.
                return new zag(field2, field1);
            }
            case 11: {
                int end = kotlin.collections.a_2.U(parcel);
                int field1 = 0;
                zat field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = kotlin.collections.a_2.K(parcel, header);
                    } else if (fieldId != 2) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        field2 = (zat) kotlin.collections.a_2.k(parcel, header, zat.CREATOR);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zai(field1, field2);
            }
            case 12: {
                int end = kotlin.collections.a_2.U(parcel);
                int field1 = 0;
                ConnectionResult connectionResult = null;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = kotlin.collections.a_2.K(parcel, header);
                    } else if (fieldId == 2) {
                        // The nested ConnectionResult comes from the platform type's own CREATOR.
                        // Without id 2 it stays null.
                        connectionResult = (ConnectionResult) kotlin.collections.a_2.k(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        kotlin.collections.a_2.P(parcel, header);
                    } else {
                        field3 = (zav) kotlin.collections.a_2.k(parcel, header, zav.CREATOR);
                    }
                }
                kotlin.collections.a_2.p(parcel, end);
                return new zak(field1, connectionResult, field3);
            }
            case 13: {
                // There is no tagged loop here: the parcel is handed whole to the ParcelImpl
                // constructor.
                return new ParcelImpl(parcel);
            }
            case 14: {
                // Each of these presets is overwritten by a later read (z after y; B, C and D
                // after A; K near the end), so the returned state carries the parcel's values for
                // them.
                BadgeState$State state = new BadgeState$State(0);
                state.z = 255;
                state.B = -2;
                state.C = -2;
                state.D = -2;
                state.K = Boolean.TRUE;
                // These values carry no headers, so the reads must follow exactly the order in
                // which they were written. One shifted read misaligns every later one. Here T is
                // read before R and S.
                state.r = parcel.readInt();
                // readSerializable allows null for these nullable Integers, Booleans and the
                // Locale. A serialized value of another type fails at the cast with
                // ClassCastException.
                state.s = (Integer) parcel.readSerializable();
                state.t = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = parcel.readInt();
                state.A = parcel.readString();
                state.B = parcel.readInt();
                state.C = parcel.readInt();
                state.D = parcel.readInt();
                state.F = parcel.readString();
                state.G = parcel.readString();
                state.H = parcel.readInt();
                state.J = (Integer) parcel.readSerializable();
                state.L = (Integer) parcel.readSerializable();
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.T = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.K = (Boolean) parcel.readSerializable();
                state.E = (Locale) parcel.readSerializable();
                state.U = (Boolean) parcel.readSerializable();
                return state;
            }
            case 15:
                zb.h_2.f(parcel, "parcel");
                // Nine reads in a fixed order, and the argument order is the read order.
                // VoucherType.valueOf throws IllegalArgumentException for a name with no matching
                // constant and NullPointerException for a null string.
                return new RedeemQrVO(parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        VoucherType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readString()
                );
            default:
                zb.h_2.f(parcel, "parcel");
                // Reached for every kind outside 0 to 15. The single serialized value must be a
                // CustomerNotification, or the cast throws.
                return new NotificationPayload((CustomerNotification) parcel.readSerializable());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must use the same kind-to-type table as createFromParcel so that each array's type
        // matches the elements built for that kind.
        switch (kind) {
            case 0:
                return new zzap[i];
            case 1:
                return new zzbf[i];
            case 2:
                return new zzbh[i];
            case 3:
                return new zzov[i];
            case 4:
                return new zzpa[i];
            case 5:
                return new zzpc[i];
            case 6:
                return new zzpe[i];
            case 7:
                return new zzqb[i];
            case 8:
                return new zzr[i];
            case 9:
                return new zaa[i];
            case 10:
                return new zag[i];
            case 11:
                return new zai[i];
            case 12:
                return new zak[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new BadgeState$State[i];
            case 15:
                return new RedeemQrVO[i];
            default:
                return new NotificationPayload[i];
        }
    }

    /**
     * Writes a zzqb in the layout that kind 7 reads: id 1 int, 2 string, 3 long, 4 optional Long,
     * 6 and 7 strings, and 8 optional Double, all between beginObject and finishObject.
     */
    public static void writeUserAttributeToParcel(zzqb attribute, Parcel parcel) {
        // 20293 is the object header id of the safe-parcel format
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The last header argument matches the width of the value written next: 4 for the int and
        // 8 for each long or double.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(attribute.r);
        ParcelWriter.writeString(parcel, 2, attribute.s);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(attribute.t);
        Long longValue = attribute.u;
        // A null Long or Double writes no header at all, so the reader's branch keeps its null
        // default.
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        // Id 5 is skipped, so kind 7 leaves its Float null for objects written here.
        ParcelWriter.writeString(parcel, 6, attribute.v);
        ParcelWriter.writeString(parcel, 7, attribute.w);
        Double doubleValue = attribute.x;
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        // finishObject receives the value that beginObject returned, so the two calls must pair
        // around the fields.
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Writes a zzbh with ids 2 to 5, the ids kind 2 reads. i is passed on to writeParcelable for
     * the nested zzbf.
     */
    public static void writeEventToParcel(zzbh event, Parcel parcel, int i) {
        String field2 = event.r;
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, field2);
        ParcelWriter.writeParcelable(parcel, 3, event.s, i);
        ParcelWriter.writeString(parcel, 4, event.t);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.u);
        ParcelWriter.finishObject(parcel, start);
    }
}
