// Stand-in for a barcode library's writer: o encodes contents in a format (the format's 1-based
// position in BarcodeFormat) into a bit matrix.
package a5;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface d_2 {

    BitMatrix o(String contents, int format, EnumMap hints);
}
