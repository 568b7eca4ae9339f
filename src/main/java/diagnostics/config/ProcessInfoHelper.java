/*
 * Describes the app's processes as ProcessDetails values built through ProcessDetailsBuilder.
 * getRunningProcesses asks ActivityManager for running processes, keeps those with the app's uid,
 * and marks the one whose name matches the app's main process name as the default.
 * getCurrentProcess picks the entry whose pid matches Process.myPid; if none is found, it builds
 * one from the platform's process name through buildProcessInfo. Each builder gets pid, importance
 * and defaultProcess together with bits 1, 2 and 4 of setFlags.
 */
package diagnostics.config;

import checks.NullChecks;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import report.ProcessDetails;
import report.ProcessDetailsBuilder;
import report.ProcessDetailsValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListConversions;
import collections.CollectionUtils;
import collections.EmptyItems;

public final class ProcessInfoHelper {
    public static final ProcessInfoHelper instance = new ProcessInfoHelper();

    /**
     * When bit 4 of mask is set, importance is forced to 0; for example, the mask 12 used by
     * getCurrentProcess gives 12 & 4 = 4. The result is never marked as the default process.
     */
    public static ProcessDetailsValue buildProcessInfo(ProcessInfoHelper processInfoHelper, String processName, int pid, int importance, int mask) {
        if ((mask & 4) != 0) {
            importance = 0;
        }
        processInfoHelper.getClass();
        NullChecks.requireParameter(processName, "processName");
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;
        builder.pid = pid;
        byte flags = builder.setFlags;
        builder.importance = importance;
        builder.defaultProcess = false;
        // Sets bits 1, 2 and 4 together, one for each of pid, importance and defaultProcess,
        // matching the builder in getRunningProcesses.
        builder.setFlags = (byte) ((((byte) ((flags | 1) | 2)) | 4));
        return builder.build();
    }

    /**
     * Returns an empty list when the activity service is missing or reports no processes. Any kept
     * process with a null name throws a NullPointerException instead of being skipped.
     */
    public static ArrayList getRunningProcesses(Context context) {
        NullChecks.requireParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String ownProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyItems.INSTANCE;
        }
        ArrayList processes = ListConversions.toArrayList(runningAppProcesses);
        ArrayList ownProcesses = new ArrayList();
        for (Object obj : processes) {
            // Only processes running under this app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                ownProcesses.add(obj);
            }
        }
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(ownProcesses));
        Iterator it = ownProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            String name = runningAppProcessInfo.processName;
            if (name != null) {
                builder.processName = name;
                builder.pid = runningAppProcessInfo.pid;
                byte flags = (byte) (builder.setFlags | 1);
                builder.importance = runningAppProcessInfo.importance;
                builder.setFlags = (byte) (flags | 2);
                // True only for the process named like the app's main process, e.g. the plain
                // package-named process rather than a ":service" one.
                builder.defaultProcess = NullChecks.areEqual(name, ownProcessName);
                builder.setFlags |= 4;
                result.add(builder.build());
            } else {
                throw new NullPointerException("Null processName");
            }
        }
        return result;
    }

    /**
     * The fallback name depends on SDK level: Process.myProcessName from 33,
     * Application.getProcessName (null becomes "") from 28, and "" below that.
     */
    public ProcessDetails getCurrentProcess(Context context) {
        Object obj;
        String str;
        NullChecks.requireParameter(context, "context");
        int myPid = Process.myPid();
        Iterator it = getRunningProcesses(context).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ProcessDetailsValue) (ProcessDetails) next).pid == myPid) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ProcessDetails details = (ProcessDetails) obj;
        if (details != null) {
            return details;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            str = Process.myProcessName();
            NullChecks.requireValue(str, "{\n      Process.myProcessName()\n    }");
        } else if (sdkInt >= 28) {
            String processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
            str = processName;
        } else {
            str = "";
        }
        return buildProcessInfo(this, str, myPid, 0, 12);
    }
}
