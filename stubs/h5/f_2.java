// Stand-in for a barcode library's EAN-13 writer (kind 0); ZXing's EAN13Writer draws the bars.
package h5;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.EnumMap;

public final class f_2 implements a5.d_2 {

    public f_2(int kind) {
    }

    // Only format 8 (EAN-13) is accepted.
    @Override
    public BitMatrix o(String contents, int format, EnumMap hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got ".concat(t0.a_2.s(format)));
        }
        return new EAN13Writer().encode(contents, BarcodeFormat.EAN_13, 0, 0, hints);
    }
}
