// Stand-in for Play Core review's error-code tables (ReviewErrorCode): a maps a code to its advice,
// b to its constant name (the anchor in the reference page).
package N3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is not installed or not the official version.");
        a.put(-2, "Request the review flow first to get a ReviewInfo.");
        a.put(-100, "Retry later with an exponential backoff.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        b.put(-2, "INVALID_REQUEST");
        b.put(-100, "INTERNAL_ERROR");
    }

    private a_2() {
    }
}
