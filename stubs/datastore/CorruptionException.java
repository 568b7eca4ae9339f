// Stand-in for a data store library's error for stored data that cannot be read.
package datastore;

import java.io.IOException;

public class CorruptionException extends IOException {
}
