/*
 * Binder client stub whose setCollectionEnabled sends the flag and a name to the remote side as
 * one-way transaction code 1, with no reply expected.
 */
package tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.w_2;

public final class MeasurementProxy extends w_2 implements StateSyncBase
{
    @Override
    public final void setCollectionEnabled(final String name, final boolean enabled) throws RemoteException {
        final Parcel parcel = this.d();
        final ClassLoader classLoader = ParcelHelper.classLoader;
        // The flag is written as 1 or 0 before the name; the receiving side must read the two
        // values in this order.
        parcel.writeInt((int)(enabled ? 1 : 0));
        parcel.writeString(name);
        try {
            // One-way transaction, no reply parcel
            this.e.transact(1, parcel, null, 1);
        }
        finally {
            // Recycling in finally returns the parcel even when transact throws.
            parcel.recycle();
        }
    }

    public MeasurementProxy(final IBinder binder, final String descriptor, final int kind) {
        super(binder, descriptor, kind);
    }
}
