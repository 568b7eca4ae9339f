/*
 * Callback for item-list changes and for values delivered from a ResultSource.
 */
package app.util;

import state.ResultSource;

import java.util.ArrayList;

public interface ResultCallback {
   void onItemsChanged(Entry first, int index, ArrayList items, Entry second);

   void onResult(ResultSource source, Object value);
}
