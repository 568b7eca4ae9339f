// Stand-in for an I/O library's buffer, as bytestring.SegmentedByteString and BufferSource use it: a
// chain of segments from head and the number of bytes they hold.
package bytestring;

public final class Buffer {

    public Segment head;
    public long size;
}
