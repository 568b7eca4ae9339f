// Stand-in for Firebase Remote Config's FirebaseRemoteConfig. Its "server" is a JSON object of
// string key/values in a file: the system property stub.remoteconfig.file names it, by default
// stubs/remoteconfig/remote_config.json under the working directory.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfigManager {
    public static final String FILE_PROPERTY = "stub.remoteconfig.file";
    public static final String DEFAULT_FILE = "stubs/remoteconfig/remote_config.json";

    /** Background executor of the config; set by prepare(). */
    public Executor executor;
    private ConfigSettings settings = new ConfigSettings();
    private final Map<String, String> activeValues = new HashMap<>();
    private long lastFetchMillis;

    /** Makes the config ready for use: starts its background executor once. */
    public synchronized void prepare() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "remote-config");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    /**
     * Fetches the values from the server file and activates them (fetchAndActivate). The task's
     * result tells whether new values were activated; it fails when the file can't be read or
     * parsed. Within the minimum fetch interval the active values are kept without a fetch.
     */
    public Task<Boolean> fetchConfig() {
        prepare();
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            synchronized (this) {
                if (lastFetchMillis != 0 && now - lastFetchMillis < settings.minimumFetchInterval * 1000L) {
                    return false;
                }
            }
            // A read or parse failure fails the task with IOException or JSONException itself,
            // while Firebase fails it with a FirebaseRemoteConfigException.
            Map<String, String> fetched = readServer();
            synchronized (this) {
                activeValues.clear();
                activeValues.putAll(fetched);
                lastFetchMillis = now;
            }
            return !fetched.isEmpty();
        });
    }

    /** Settings for the next fetches (setConfigSettingsAsync runs this on the executor). */
    public synchronized void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /** Whether any fetched values are active. */
    public synchronized boolean hasActiveValues() {
        return !activeValues.isEmpty();
    }

    /** The active string value of key, or "" when the key has none. */
    public synchronized String getString(String key) {
        // Only fetched values are looked up here; Firebase also falls back to in-app defaults
        // before it gives an empty string.
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> readServer() throws IOException, JSONException {
        File file = new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }
}
