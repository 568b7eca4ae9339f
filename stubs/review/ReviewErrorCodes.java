// Stand-in for Play Core review's error-code tables (ReviewErrorCode): messages maps a code to its
// advice, names to its constant name (the anchor in the reference page).
package review;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        messages.put(-1, "The Play Store app is not installed or not the official version.");
        messages.put(-2, "Request the review flow first to get a ReviewInfo.");
        messages.put(-100, "Retry later with an exponential backoff.");
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
