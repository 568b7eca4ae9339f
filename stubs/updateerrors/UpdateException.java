// Stand-in for Play Core app-update's InstallException: an ApiException carrying the install error
// code (-9 is API_NOT_AVAILABLE: no store service).
package updateerrors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public class UpdateException extends ApiException {
    public UpdateException(int errorCode) {
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d)", errorCode)));
    }
}
