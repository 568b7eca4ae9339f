package com.facebook;

/**
 * The ad settings MyApplication fills before it sets up the ad managers.
 */
public final class z_2 {
    // Debug mode for the ad statistics.
    public boolean a;
    // Whether the app-open manager is registered.
    public boolean b;
    // The test device ids handed to the ad SDK set-up.
    public Object c;
    // The application whose activities the app-open manager follows.
    public Object d;
}
