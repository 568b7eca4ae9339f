// Stand-in for the bit array of a 2D-barcode library, as norrivo.NorriVo calls it: a growable row of
// bits with its public size.
package bits;

public final class BitArray {

    public int size;
    private boolean[] bits = new boolean[32];

    public boolean get(int i) {
        return bits[i];
    }

    // Appends the numBits low bits of value, the most significant first.
    public void appendBits(int value, int numBits) {
        if (size + numBits > bits.length) {
            bits = java.util.Arrays.copyOf(bits, Math.max(bits.length * 2, size + numBits));
        }
        for (int i = numBits - 1; i >= 0; i--) {
            bits[size++] = ((value >> i) & 1) == 1;
        }
    }
}
