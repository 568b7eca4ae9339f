// Stand-in for a language runtime's hash helper, as app.util.CacheKey calls it: adds the string's
// hash (0 for null) to the running hash and multiplies by the factor.
package util;

public final class HashCodes {

    public static int combine(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
