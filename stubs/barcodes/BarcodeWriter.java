// Stand-in for a barcode library's writer: encode encodes contents in a format (the format's 1-based
// position in BarcodeFormat) into a bit matrix.
package barcodes;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeWriter {

    BitMatrix encode(String contents, int format, EnumMap hints);
}
