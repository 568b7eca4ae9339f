// Stand-in for a data store library's store: updateData updates the data with a transform, getData
// reads it.
package datastore;

import coroutines.Flow;

import kotlinruntime.Continuation;
import kotlinruntime.Function2;

public interface DataStore {

    Object updateData(Function2 transform, Continuation continuation);

    Flow getData();
}
