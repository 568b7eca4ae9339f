// Stand-in for a data store library's corruption handler: handleCorruption gives the data that
// replaces unreadable data.
package datastore;

public interface CorruptionHandler {

    Object handleCorruption(CorruptionException error);
}
