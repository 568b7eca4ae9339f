package bytestring;

import android.graphics.Bitmap;

/**
 * Values one screen leaves for another, kept for the life of the process.
 */
public final class AppSettings {
    // The template BitmapLoadTask downloaded; EditActivity shows it.
    public static Bitmap downloadedBitmap;

    // The picture last written by the save or opened from my creations; SaveImageActivity shows
    // and shares it.
    public static String savedImagePath;

    // Who opened LanguageActivity: 25 is the settings screen (back returns there), anything else
    // the first launch.
    public static int languageOpenedFrom;

    // Which photo slot of the editor a picked image is for: 1 the first, 2 the second.
    public static int pickMode;

    // Reset by MainActivity's back press.
    public static int counter;
}
