// Stand-in for a barcode library's format names: name names a format given as its 1-based position in
// BarcodeFormat (0 is no format).
package barcodes;

import com.google.zxing.BarcodeFormat;

public final class BarcodeFormatNames {

    public static String name(int format) {
        return format == 0 ? "null" : BarcodeFormat.values()[format - 1].name();
    }
}
