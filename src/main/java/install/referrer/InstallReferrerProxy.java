/*
 * Client side of a binder call that asks a remote service for install-referrer data.
 * getInstallReferrer writes the interface token, a non-null marker and the request Bundle, runs
 * transaction 1 on binder, rethrows any remote exception and reads the reply Bundle. binder must
 * be set before any call.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The 1 marks that a non-null Bundle follows.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            // A zero marker in the reply means no Bundle, so the result is null.
            if (obtain2.readInt() != 0) {
                return (Bundle) Bundle.CREATOR.createFromParcel(obtain2);
            }
            return null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
