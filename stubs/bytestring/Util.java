// Stand-in for an I/O library's helpers, as bytestring.SegmentedByteString calls them.
package bytestring;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Util {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
