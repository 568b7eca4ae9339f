// Stand-in for the Map type of Firebase Cloud Messaging's RemoteMessage data.
package maps;

import java.util.Map;

public interface DataMap extends Map<String, String> {
}
