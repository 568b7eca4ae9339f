// Stand-in for a library's list entry type, as app.util.ResultCallback passes it.
package app.util;

public class Entry {
}
