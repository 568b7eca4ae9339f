// Stand-in for the androidx ArrayMap that Firebase Cloud Messaging fills with message data.
package maps;

import androidx.collection.ArrayMap;

public class SimpleDataMap extends ArrayMap<String, String> implements DataMap {
}
