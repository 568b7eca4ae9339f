// Stand-in for androidx MultiDex: a VM with built-in multidex (ART, version 2.1 or later, and the
// JVM this host runs on) needs no install.
package multidex;

import android.content.Context;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiDexInstaller {
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(vmVersion);
        if (!matcher.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /**
     * Would load the secondary dex files of the APK at sourceDir. Classes here come from the class
     * path, which holds them all, so there is nothing to load.
     */
    public static void install(Context context, File sourceDir, File dataDir) {
    }
}
