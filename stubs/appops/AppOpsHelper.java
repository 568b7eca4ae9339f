// Stand-in for a support library's app-op helpers, as melmemex.AppHelper.checkAppOp calls them; the
// work is handed on to the platform's AppOpsManager.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static <T> T getService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
