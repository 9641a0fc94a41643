/*
 * Base class for Binder services. The constructor registers the object under its interface
 * descriptor, and onTransact checks that descriptor on user-range codes before handing the call to
 * the subclass's dispatchTransaction.
 */
package tagmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String str) {
        // After this call, queryLocalInterface with the same descriptor returns this object, so
        // in-process callers skip parceling.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returns true when the code was handled; onTransact passes that result back to Binder.
     */
    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to the base Binder first
        if (i > 16777215) {
            // A system-range code reaches dispatchTransaction only when the base Binder declines
            // it.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // A caller that wrote a different interface token is rejected here, before any
            // argument is read.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2);
    }
}
