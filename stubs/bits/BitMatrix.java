// Stand-in for the bit matrix of a 2D-barcode library, as norrivo.NorriVo calls it: a square of
// bits, set by x and y.
package bits;

public final class BitMatrix {

    private final boolean[][] bits;

    public BitMatrix(int size) {
        bits = new boolean[size][size];
    }

    public void set(int x, int y) {
        bits[y][x] = true;
    }
}
