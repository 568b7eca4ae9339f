// Stand-in for a barcode library's format names: s names a format given as its 1-based position in
// BarcodeFormat (0 is no format).
package t0;

import com.google.zxing.BarcodeFormat;

public final class a_2 {

    public static String s(int format) {
        return format == 0 ? "null" : BarcodeFormat.values()[format - 1].name();
    }
}
