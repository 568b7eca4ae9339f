// Stand-in for an I/O library's buffer segment, as bytestring.SegmentedByteString walks it: a byte
// array, the readable range pos..limit, the next segment, and whether the array is shared.
package bytestring;

public final class Segment {

    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public boolean shared;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
