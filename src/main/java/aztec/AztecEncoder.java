/*
 * Static helpers for building Aztec codes with ZXing's BitMatrix, BitArray and Reed–Solomon
 * classes. One draws the central rings and corner marks, one adds error-correction words to a bit
 * stream, and one stuffs bits so that no codeword is all zeros or all ones. In the Aztec scheme,
 * data bits are stuffed before check words are added to fill a layer's capacity. The alignment
 * pattern is drawn on the matrix independently.
 */
package aztec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public abstract class AztecEncoder {

    public static final int[] EMPTY_INTS = new int[0];

    // Concentric rings around the centre, then the marks at the outer corners.
    public static void drawAlignmentPattern(BitMatrix matrix, int cx, int cy) {
        // Both coordinates of the centre use cx. Rings are drawn at distances 0, 2, 4 and so on
        // while the distance is below cy. For example, cx 7 and cy 5 give squares of side 1, 5 and
        // 9 around (7, 7).
        for (int color = 0; color < cy; color += 2) {
            int startX = cx - color;
            for (int x = startX; x <= cx + color; ++x) {
                matrix.set(x, cx - color);
                matrix.set(x, cx + color);
                matrix.set(cx - color, x);
                matrix.set(cx + color, x);
            }
        }
        // With cx 7 and cy 5, d is 2 and df is 12. The marks set are (2,2), (3,2), (2,3), (12,2),
        // (12,3) and (12,11).
        final int d = cx - cy;
        matrix.set(d, d);
        matrix.set(d + 1, d);
        matrix.set(d, d + 1);
        final int df = cx + cy;
        matrix.set(df, d);
        matrix.set(df, d + 1);
        matrix.set(df, df - 1);
    }

    // Splits the bits into words, adds check words up to the total size and pads the front.
    public static BitArray correctWords(BitArray b, int N, int wordSize) {
        // Any bits beyond a whole number of words are dropped.
        int dataWords = b.getSize() / wordSize;
        GenericGF factor;
        switch (wordSize) {
            case 4:
                factor = GenericGF.AZTEC_PARAM;
                break;
            case 6:
                factor = GenericGF.AZTEC_DATA_6;
                break;
            case 8:
                factor = GenericGF.AZTEC_DATA_8;
                break;
            case 10:
                factor = GenericGF.AZTEC_DATA_10;
                break;
            case 12:
                factor = GenericGF.AZTEC_DATA_12;
                break;
            default:
                // The word size selects the Galois field; sizes other than 4, 6, 8, 10 and 12 are
                // rejected.
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }

        ReedSolomonEncoder ec = new ReedSolomonEncoder(factor);

        // N must give more words than b holds, or the array is too short or no check words are
        // left for encode. For example, 24 bits of 6-bit words with N of 50 gives 4 data words, 8
        // words in total and 4 check words.
        int totalWords = N / wordSize;
        int[] dataWords1 = new int[totalWords];

        int offset = b.getSize() / wordSize;
        for (int i = 0; i < offset; ++i) {
            int flag = 0;
            for (int j = 0; j < wordSize; ++j) {
                // Packs the bits most significant first, so bit j of the word lands at position
                // wordSize - j - 1.
                flag |= b.get(i * wordSize + j) ? (1 << wordSize - j - 1) : 0;
            }
            dataWords1[i] = flag;
        }

        ec.encode(dataWords1, totalWords - dataWords);

        // The remainder of N is filled with leading zeros. In the example above, 50 % 6 is 2, so
        // the output has 2 + 48 = 50 bits.
        int startPad = N % wordSize;
        BitArray bitArray = new BitArray();
        bitArray.appendBits(0, startPad);
        for (int dataWord : dataWords1) {
            bitArray.appendBits(dataWord, wordSize);
        }
        return bitArray;
    }

    // Words whose upper bits are all ones or all zeros get a stuffed low bit and the last input bit is read again.
    public static BitArray stuffBits(BitArray bits, int codewordSize) {
        BitArray out = new BitArray();

        final int n = bits.getSize();
        // The mask covers every bit except the lowest. For a codeword size of 6 it is 62, or
        // 111110 in binary.
        final int mask = (1 << codewordSize) - 2;
        for (int i = 0; i < n; i += codewordSize) {
            int word = 0;
            for (int j = 0; j < codewordSize; j++) {
                // Positions past the end count as ones, so a short final window is padded with
                // ones.
                if (i + j >= n || bits.get(i + j)) {
                    word |= 1 << codewordSize - 1 - j;
                }
            }
            if ((word & mask) == mask) {
                // With size 6, the word 111111 is output as 111110. Decrementing i makes the next
                // window start one bit earlier, so that input bit is read again.
                out.appendBits(word & mask, codewordSize);
                i--;
            } else if ((word & mask) == 0) {
                // With size 6, the word 000000 is output as 000001, and the final input bit is
                // reread the same way.
                out.appendBits(word | 1, codewordSize);
                i--;
            } else {
                out.appendBits(word, codewordSize);
            }
        }

        return out;
    }
}
