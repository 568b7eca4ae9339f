package adconfig;

/**
 * The ad settings MyApplication fills before it sets up the ad managers.
 */
public final class AdSettings {
    // Debug mode for the ad statistics.
    public boolean debugMode;
    // Whether the app-open manager is registered.
    public boolean appOpenEnabled;
    // The test device ids handed to the ad SDK set-up.
    public Object testDeviceIds;
    // The application whose activities the app-open manager follows.
    public Object application;
}
