/*
 * Plain static holders for ad state that other classes read and write directly, anywhere in the
 * process.
 */
package stats;

/**
 * Ad settings shared by the whole process: debugMode comes from the application's ad config, and
 * totalRevenue is restored from the "dd_ad_pref" preferences at start-up.
 */
public final class AdStats {
    public static boolean debugMode;
    public static float totalRevenue;
}
