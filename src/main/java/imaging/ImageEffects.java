/*
 * Tints an ImageView by turning an effect number from 0 to 20 into an Android ColorMatrix and
 * setting it as the view's colour filter. applyEffect builds each matrix from three helpers. scale
 * multiplies and offsets the red, green and blue channels, saturation changes how colourful the
 * picture is, and then chains two matrices so the second works on the first's output. The
 * applyEffectN methods only fix the number for callers.
 */
package imaging;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's colour effects. Each sets (replaces) the view's colour filter, so a reused list row
 * shows only its own effect and a view captured after the choice (the filter preview that is
 * saved) carries it in its pixels. Effect 0 is the original picture.
 */
public final class ImageEffects {

    /**
     * Row-major 4x5 colour matrix: each row gives one output channel (red, green, blue, alpha) as
     * weights of the input red, green, blue and alpha, plus an offset in 0..255 units.
     */
    private static final float[] SEPIA = {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0};

    private ImageEffects() {
    }

    // Applies effect number effect (0 to 20) to the view.
    public static void applyEffect(int effect, ImageView view) {
        // Clearing the filter, rather than setting an identity matrix, also removes any earlier
        // effect from a reused view.
        if (effect == 0) {
            view.clearColorFilter();
            return;
        }
        ColorMatrix matrix;
        switch (effect) {
            case 1: // grey
                matrix = saturation(0.0f);
                break;
            case 2: // sepia
                matrix = new ColorMatrix(SEPIA);
                break;
            case 3: // invert
                // Each colour channel becomes 255 minus itself, so a red of 200 turns into 55;
                // alpha keeps weight 1.
                matrix = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4: // warm
                matrix = scale(1.2f, 1.05f, 0.8f, 0);
                break;
            case 5: // cool
                matrix = scale(0.85f, 1.0f, 1.25f, 0);
                break;
            case 6: // contrast
                // Stretches values around 128: 128 gives 1.5*128-64 = 128, 200 gives 236, and 40
                // gives -4, which is clamped to 0.
                matrix = scale(1.5f, 1.5f, 1.5f, -64);
                break;
            case 7: // bright
                // Adds 40 to each channel, so 230 would be 270 and ends at 255.
                matrix = scale(1, 1, 1, 40);
                break;
            case 8: // dark
                matrix = scale(0.7f, 0.7f, 0.7f, 0);
                break;
            case 9: // vivid
                matrix = saturation(1.8f);
                break;
            case 10: // faded
                matrix = then(saturation(0.5f), scale(0.9f, 0.9f, 0.9f, 25));
                break;
            case 11: // hard black and white
                // Grey first, then strong contrast: a grey of 100 becomes 180-102 = 78, and a grey
                // of 150 becomes 168.
                matrix = then(saturation(0.0f), scale(1.8f, 1.8f, 1.8f, -102));
                break;
            case 12: // vintage: a faded sepia
                matrix = then(new ColorMatrix(SEPIA), scale(0.85f, 0.85f, 0.85f, 30));
                break;
            case 13: // rose
                matrix = scale(1.25f, 0.9f, 1.05f, 10);
                break;
            case 14: // green
                matrix = scale(0.85f, 1.2f, 0.85f, 0);
                break;
            case 15: // night vision
                matrix = then(saturation(0.0f), scale(0.3f, 1.1f, 0.3f, 0));
                break;
            case 16: // red and blue swapped
                // The red output takes the input blue and the blue output takes the input red;
                // green and alpha pass through.
                matrix = new ColorMatrix(new float[]{0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 17: // lomo: saturated and contrasty
                matrix = then(saturation(1.4f), scale(1.3f, 1.3f, 1.3f, -38));
                break;
            case 18: // cyanotype
                matrix = then(saturation(0.0f), scale(0.5f, 0.8f, 1.2f, 0));
                break;
            case 19: // golden
                matrix = scale(1.15f, 1.05f, 0.7f, 15);
                break;
            // Any number not matched above, whether 20 or one outside 0 to 20, gets this purple
            // tint.
            default: // purple
                matrix = scale(1.15f, 0.8f, 1.2f, 0);
                break;
        }
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    // Scales red, green and blue and adds offset (0-255) to each.
    private static ColorMatrix scale(float red, float green, float blue, float offset) {
        // Example: scale(1, 1, 1, 40) maps each channel value v to v + 40; alpha keeps weight 1
        // and no offset.
        return new ColorMatrix(new float[]{red, 0, 0, 0, offset, 0, green, 0, 0, offset, 0, 0, blue, 0, offset, 0, 0, 0, 1, 0});
    }

    private static ColorMatrix saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        // 0 gives grey, 1 leaves colours unchanged, and values above 1 make them stronger, as
        // vivid does at 1.8.
        matrix.setSaturation(saturation);
        return matrix;
    }

    // first, and then second.
    private static ColorMatrix then(ColorMatrix first, ColorMatrix second) {
        // postConcat makes second act on first's output; first is changed in place and returned,
        // and every caller here passes a freshly built matrix.
        first.postConcat(second);
        return first;
    }

    /**
     * Each applyEffectN below only calls applyEffect with its own number N, from 0 to 20.
     */
    public static void applyEffect0(ImageView view) {
        applyEffect(0, view);
    }

    public static void applyEffect1(ImageView view) {
        applyEffect(1, view);
    }

    public static void applyEffect2(ImageView view) {
        applyEffect(2, view);
    }

    public static void applyEffect3(ImageView view) {
        applyEffect(3, view);
    }

    public static void applyEffect4(ImageView view) {
        applyEffect(4, view);
    }

    public static void applyEffect5(ImageView view) {
        applyEffect(5, view);
    }

    public static void applyEffect6(ImageView view) {
        applyEffect(6, view);
    }

    public static void applyEffect7(ImageView view) {
        applyEffect(7, view);
    }

    public static void applyEffect8(ImageView view) {
        applyEffect(8, view);
    }

    public static void applyEffect9(ImageView view) {
        applyEffect(9, view);
    }

    public static void applyEffect10(ImageView view) {
        applyEffect(10, view);
    }

    public static void applyEffect11(ImageView view) {
        applyEffect(11, view);
    }

    public static void applyEffect12(ImageView view) {
        applyEffect(12, view);
    }

    public static void applyEffect13(ImageView view) {
        applyEffect(13, view);
    }

    public static void applyEffect14(ImageView view) {
        applyEffect(14, view);
    }

    public static void applyEffect15(ImageView view) {
        applyEffect(15, view);
    }

    public static void applyEffect16(ImageView view) {
        applyEffect(16, view);
    }

    public static void applyEffect17(ImageView view) {
        applyEffect(17, view);
    }

    public static void applyEffect18(ImageView view) {
        applyEffect(18, view);
    }

    public static void applyEffect19(ImageView view) {
        applyEffect(19, view);
    }

    public static void applyEffect20(ImageView view) {
        applyEffect(20, view);
    }
}
