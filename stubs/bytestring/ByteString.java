// Stand-in for an I/O library's immutable byte string, as bytestring.SegmentedByteString extends it:
// the bytes, their cached hash, and the reads and comparisons it overrides.
package bytestring;

import java.util.Arrays;
import java.util.Base64;

public class ByteString {

    final byte[] data;
    transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(data, Util.CHARSET);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public ByteString toAsciiLowercase() {
        // Always copies, even when no byte is upper case; the real library then returns the same
        // instance.
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public boolean startsWith(ByteString prefix, int size) {
        return prefix.regionMatches(0, data, 0, size);
    }

    public boolean regionMatches(int offset, byte[] other, int otherOffset, int size) {
        return offset >= 0 && offset <= data.length - size && otherOffset >= 0 && otherOffset <= other.length - size
                && Arrays.equals(data, offset, offset + size, other, otherOffset, otherOffset + size);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof ByteString && ((ByteString) o).size() == size() && ((ByteString) o).startsWith(this, size());
    }

    @Override
    public int hashCode() {
        return hash != 0 ? hash : (hash = Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        // Shows the bytes as base64, unlike the real library, whose toString shows text or hex.
        return "[size=" + data.length + " data=" + base64() + "]";
    }
}
