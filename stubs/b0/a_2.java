// Stand-in for a data store library's error for stored data that cannot be read.
package b0;

import java.io.IOException;

public class a_2 extends IOException {
}
