/*
 * Service-side Binder base for InstallReferrerService, with transactionCode fixed at 0.
 */
package install.referrer;

import android.os.Binder;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
