// Stand-in for Play Core's ReviewException: an ApiException with the review error status.
package I3;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a_2 extends ApiException {
    public a_2(Status status) {
        super(status);
    }
}
