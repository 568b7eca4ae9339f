/*
 * Presents the first byteCount bytes of a Buffer's segment chain as one byte string without
 * copying, by keeping each segment's data array plus a directory of offsets. The constructor walks
 * the chain twice: once to size the arrays, then again to fill them and flag each segment shared.
 * Lookups go through segmentIndex, a binary search over the cumulative end offsets, and then turn
 * a logical position into an index inside that segment's array. Operations that need contiguous
 * bytes, such as text, base64, lowercase and toString, flatten with toByteArray and delegate to a
 * plain ByteString.
 */
package bytestring;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable byte string that shares the segments of a {@link Buffer} instead of copying them.
 */
public final class SegmentedByteString extends ByteString {
  /**
   * One data array per segment, in buffer order; slot i pairs with directory[i] and directory[i +
   * segments.length].
   */
  public final transient byte[][] segments;
  // First half: cumulative end offset of each segment; second half: start position inside each segment.
  public final transient int[] directory;

  /**
   * byteCount is checked against buffer.size by Util.checkOffsetAndCount, and a segment with no
   * readable bytes inside the requested range raises AssertionError.
   */
  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // Stops at the first segment whose bytes reach byteCount, so segments past the range are
    // neither counted nor shared.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      segmentCount++;
      offset += (s.limit - s.pos);
    }

    // Walk through the buffer again to assign segments and build the directory.
    segments = new byte[segmentCount][];
    directory = new int[segmentCount * 2];
    offset = 0;
    segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentCount] = s.data;
      offset += s.limit - s.pos;
      // Despite sharing more bytes, only report having what was requested.
      directory[segmentCount] = Math.min(offset, byteCount);
      directory[segmentCount + segments.length] = s.pos;
      // Every referenced segment is flagged, since this string now reads its data array.
      s.shared = true;
      segmentCount++;
    }
  }

  @Override
  public final String utf8() {
    return new ByteString(toByteArray()).utf8();
  }

  @Override
  public final int size() {
    // The last cumulative end equals byteCount, because the final entry is capped at it.
    return directory[segments.length - 1];
  }

  @Override
  public final byte getByte(int pos) {
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segment = segmentIndex(pos);
    // With ends [3, 7] and starts [5, 0], pos 4 gives segment 1, segmentOffset 3 and segmentPos 0,
    // so the byte read is segments[1][1].
    int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
    int segmentPos = directory[segment + segments.length];
    return segments[segment][pos - segmentOffset + segmentPos];
  }

  public final int segmentIndex(int pos) {
    // Searching for pos + 1 finds the first segment whose end exceeds pos. With ends [3, 7], pos 2
    // matches index 0 exactly, while pos 3 misses and the insertion point ~i = 1 picks the second
    // segment.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return (i >= 0) ? i : ~i;
  }

  @Override
  public final boolean startsWith(ByteString prefix, int size) {
    // Compares the first size bytes of this string with prefix bytes 0 to size - 1, one segment
    // chunk at a time, letting prefix check each chunk against the shared array.
    if (size() - size < 0) return false;

    int currentOffset = 0;
    int progressOffset = 0;
    int i = segmentIndex(currentOffset);
    while (size > 0) {
      int segmentByteCount = directory[i] - currentOffset;
      segmentByteCount = Math.min(size, segmentByteCount);
      int segmentRight = currentOffset - (i == 0 ? 0 : directory[i - 1]) + directory[i + segments.length];
      if (!prefix.regionMatches(progressOffset,
          segments[i], segmentRight, segmentByteCount)) return false;
      currentOffset += segmentByteCount;
      progressOffset += segmentByteCount;
      size -= segmentByteCount;
      i++;
    }
    return true;
  }

  @Override
  public final boolean regionMatches(int offset, byte[] other, int mop, int size) {
    // Out-of-range offsets or counts return false rather than throwing.
    if (offset < 0 || offset > size() - size || mop < 0 || mop > other.length - size)
      return false;

    int i = segmentIndex(offset);
    while (size > 0) {
      int segmentByteCount = directory[i] - offset;
      segmentByteCount = Math.min(size, segmentByteCount);
      // Position inside segments[i]: offset minus the segment's starting logical offset, plus the
      // segment's start in its array.
      int segmentLeft = offset - (i == 0 ? 0 : directory[i - 1]) + directory[i + segments.length];
      byte[] segment = segments[i];
      Charset charset = Util.CHARSET;
      for (int j = 0; j < segmentByteCount; j++) {
        if (segment[j + segmentLeft] != other[j + mop]) return false;
      }
      offset += segmentByteCount;
      mop += segmentByteCount;
      size -= segmentByteCount;
      i++;
    }
    return true;
  }

  public final byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentOffset = 0;
    for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
      int segmentStart = directory[segmentCount + i];
      int segmentLimit = directory[i];
      // Each slice length is the difference between consecutive cumulative ends.
      int segmentSize = segmentLimit - segmentOffset;
      System.arraycopy(segments[i], segmentStart, result, segmentOffset, segmentSize);
      segmentOffset = segmentLimit;
    }
    return result;
  }

  @Override
  public final String base64() {
    return new ByteString(toByteArray()).base64();
  }

  @Override
  public final ByteString toAsciiLowercase() {
    return new ByteString(toByteArray()).toAsciiLowercase();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal sizes plus a full-length prefix match mean identical content, whatever storage the
    // other string uses.
    return o instanceof ByteString
        && ((ByteString) o).size() == size()
        && startsWith((ByteString) o, size());
  }

  @Override
  public final int hashCode() {
    int result = hash;
    // A cached 0 means not yet computed, so content that hashes to 0 is recomputed on each call.
    if (result != 0) return result;
    result = 1;
    int segmentOffset = 0;
    for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
      int segmentStart = directory[segmentCount + i];
      int segmentLimit = directory[i];
      byte[] segment = segments[i];
      for (int j = segmentStart, limit = segmentStart + segmentLimit - segmentOffset; j < limit; j++) {
        // Same arithmetic as Arrays.hashCode over the flattened bytes, starting from 1.
        result = 31 * result + segment[j];
      }
      segmentOffset = segmentLimit;
    }
    return hash = result;
  }

  @Override
  public final String toString() {
    return new ByteString(toByteArray()).toString();
  }

  // Serializes as a plain, non-segmented byte string.
  private Object writeReplace() {
    return new ByteString(toByteArray());
  }
}
