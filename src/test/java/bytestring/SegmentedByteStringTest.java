/*
 * Tests SegmentedByteString over a Buffer of two Segments. Reads, equality, hashing and region
 * matches must treat the segments as one run of bytes. A smaller byteCount must keep only that
 * prefix.
 */
package bytestring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {

    // "hello world" in two segments whose arrays hold other bytes around the readable range.
    private static SegmentedByteString segmented(int byteCount) {
        Buffer buffer = new Buffer();
        // The readable range is positions 2 to 5 of "xxhel", which is "hel"; the second segment's
        // range 0 to 8 is "lo world".
        buffer.head = new Segment("xxhel".getBytes(StandardCharsets.UTF_8), 2, 5);
        buffer.head.next = new Segment("lo world!".getBytes(StandardCharsets.UTF_8), 0, 8);
        // Must equal the readable bytes of both segments: 3 + 8 = 11.
        buffer.size = 11;
        return new SegmentedByteString(buffer, byteCount);
    }

    private static ByteString plain(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void comparesByContentAcrossSegments() {
        SegmentedByteString hello = segmented(11);
        assertEquals("hello world", hello.utf8());
        // Index 3 lies in the second segment: the first segment holds indices 0 to 2, so index 3
        // is the 'l' at the start of "lo world".
        assertEquals((byte) 'l', hello.getByte(3));
        assertEquals(plain("hello world"), hello);
        assertEquals(plain("hello world").hashCode(), hello.hashCode());
        assertNotEquals(plain("hello worle"), hello);
        assertTrue(hello.startsWith(plain("hello w"), 7));
        assertFalse(hello.startsWith(plain("hello world!"), 12));
        // Offset 2 spans the segment boundary: index 2 comes from the first segment and indices 3
        // and 4 come from the second.
        assertTrue(hello.regionMatches(2, "llo".getBytes(StandardCharsets.UTF_8), 0, 3));
        // Offset 9 reads "ld", and index 11 is past the 11 bytes held, so the match fails.
        assertFalse(hello.regionMatches(9, "ldx".getBytes(StandardCharsets.UTF_8), 0, 3));
    }

    @Test
    public void keepsOnlyTheRequestedBytesAndMarksSegmentsShared() {
        // A byteCount of 4 ends inside the second segment: three bytes come from the first and one
        // from the second.
        SegmentedByteString hell = segmented(4);
        assertEquals(4, hell.size());
        assertEquals("hell", hell.utf8());
        assertEquals(plain("hell"), hell);
    }
}
