// Stand-in for Play Core's review service client. This host has no Play Store, so the client never
// gets a store connection (connectionManager stays null) and a review request fails with -1
// (PLAY_STORE_NOT_FOUND).
package review;

import android.content.Context;

public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    /** Connection manager for the store's review service; none on this host. */
    public final ServiceConnectionManager connectionManager;
    /** Package the review is for. */
    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connectionManager = null;
    }
}
