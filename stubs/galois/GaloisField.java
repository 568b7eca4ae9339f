// Stand-in for the Galois fields of a 2D-barcode library, as norrivo.NorriVo names them: the fields
// GF(2^n) of the word sizes 4 to 12, handed on to ZXing's GenericGF.
package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {

    public static final GaloisField FIELD_4 = new GaloisField(GenericGF.AZTEC_PARAM);
    public static final GaloisField FIELD_6 = new GaloisField(GenericGF.AZTEC_DATA_6);
    public static final GaloisField FIELD_8 = new GaloisField(GenericGF.AZTEC_DATA_8);
    public static final GaloisField FIELD_10 = new GaloisField(GenericGF.AZTEC_DATA_10);
    public static final GaloisField FIELD_12 = new GaloisField(GenericGF.AZTEC_DATA_12);

    public final GenericGF field;

    private GaloisField(GenericGF field) {
        this.field = field;
    }
}
