// Stand-in for Firebase Remote Config's RemoteConfigComponent: hands out the default config.
package remoteconfig;

public class RemoteConfigProvider {
    private RemoteConfigManager defaultConfig;

    /** The default config instance, the same one on every call. */
    public synchronized RemoteConfigManager getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfigManager();
        }
        return defaultConfig;
    }
}
