/*
 * Tests two bit-level steps of AztecEncoder: stuffing of data words, and appending Reed-Solomon
 * check words. BitArrays are built from strings of 0 and 1 and read back the same way, so expected
 * bits can be written literally.
 */
package aztec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.zxing.common.BitArray;

public class AztecEncoderTest {

    /**
     * Appends one bit per character, and any character other than '1' gives 0.
     */
    private static BitArray bits(String s) {
        BitArray array = new BitArray();
        for (char c : s.toCharArray()) {
            array.appendBits(c == '1' ? 1 : 0, 1);
        }
        return array;
    }

    private static String text(BitArray array) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < array.getSize(); i++) {
            s.append(array.get(i) ? '1' : '0');
        }
        return s.toString();
    }

    @Test
    public void stuffBitsStuffsWordsOfAllOnesOrZerosAndRereadsTheLastBit() {
        // 0000 -> 0001, then 0,0,1,0 is kept, then the last 1 is padded with ones: 1111 -> 1110.
        assertEquals("000100101110", text(AztecEncoder.stuffBits(bits("00000101"), 4)));
        // 1111 is stuffed to 1110, and its last bit is reread as a lone 1, padded with ones to
        // 1111 and stuffed again to 1110.
        assertEquals("11101110", text(AztecEncoder.stuffBits(bits("1111"), 4)));
        // No word is all ones or all zeros (0101, then 1010), so the bits pass through unchanged.
        assertEquals("01011010", text(AztecEncoder.stuffBits(bits("01011010"), 4)));
    }

    @Test
    public void correctWordsAddsReedSolomonCheckWordsAfterAPad() {
        // Data words 1 and 2 over GF(16) (x^4 + x + 1), generator (x + 2)(x + 4) = x^2 + 6x + 8:
        // x^2 (x + 2) mod g = 3x + 6, so the check words are 3 and 6; 18 bits leave a pad of 2.
        assertEquals("00" + "0001" + "0010" + "0011" + "0110", text(AztecEncoder.correctWords(bits("00010010"), 18, 4)));
    }

    /**
     * A word size of 5 must throw IllegalArgumentException rather than produce check words.
     */
    @Test(expected = IllegalArgumentException.class)
    public void correctWordsRefusesAnUnsupportedWordSize() {
        AztecEncoder.correctWords(bits("00010010"), 18, 5);
    }
}
