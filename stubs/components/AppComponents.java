// Stand-in for FirebaseApp's component container: the default app and its components by type.
package components;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

public class AppComponents {
    private static AppComponents instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    /**
     * Built on first call here, whereas FirebaseApp.getInstance throws IllegalStateException
     * before Firebase is initialised.
     */
    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    public Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return component;
    }
}
