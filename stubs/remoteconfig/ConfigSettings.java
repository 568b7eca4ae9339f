// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (one type:
// new ConfigSettings() is the builder, new ConfigSettings(builder) the built settings).
package remoteconfig;

public class ConfigSettings {
    /** Seconds a fetched config is reused before the server is asked again (Firebase's default: 12 h). */
    public long minimumFetchInterval = 43200L;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        // This copies any interval, including a negative one; Firebase's builder rejects a
        // negative interval with IllegalArgumentException.
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }
}
