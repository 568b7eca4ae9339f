// Stand-in for Play Core's review service client. This host has no Play Store, so the client never
// gets a store connection (a stays null) and a review request fails with -1 (PLAY_STORE_NOT_FOUND).
package L3;

import android.content.Context;

public class f_2 {
    public static final F0.a_2 c = new F0.a_2("ReviewService");
    /** Connection manager for the store's review service; none on this host. */
    public final M3.g_2 a;
    /** Package the review is for. */
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
