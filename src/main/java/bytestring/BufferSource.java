package bytestring;

import java.io.Closeable;

/**
 * Supplies bytes that are read into a {@link Buffer}.
 */
public interface BufferSource extends Closeable {
  /**
   * The source is Closeable, so it should be closed once reading ends.
   */
  long read(Buffer sink, long byteCount);
}
