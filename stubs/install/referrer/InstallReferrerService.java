// Stand-in for the store's install-referrer service interface (an AIDL binder interface), as
// install.referrer's proxy and stub implement it.
package install.referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
