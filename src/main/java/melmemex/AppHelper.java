/*
 * Groups unrelated static helpers with a small per-instance dispatcher. The static methods do
 * several jobs: check a permission together with its app-op, copy streams and raw resources to
 * files, memory-map a content URI, build and start a cache/network worker queue, and walk a view
 * tree along a list of path steps. Two more sum ancestor elevations for a drawable and drive a
 * two-argument suspendable function. Each instance pairs a target object with an int type. hide,
 * onAdFailed and release switch on that type and cast the target, so the type chosen at
 * construction must match the target's class: 0 a FrameLayout, 1 a RelativeLayout, 2 an
 * ActivityHolder.
 */
package melmemex;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;

import adevents.AdEvent;
import appops.AppOpsHelper;
import appops.AppOpsUidChecker;
import checks.Checks;
import checks.FunctionChecks;
import diskcache.CacheDirSupplier;
import diskcache.DiskCache;
import elevation.ElevationOverlay;
import errors.NoBranchMatchedError;
import functions.TwoArgFunction;
import callbacks.ActivityHolder;
import http.UrlConnectionStack;
import jobs.FailedResult;
import jobs.JobStates;
import matching.MatchedViewRef;
import media.AnyMediaType;
import media.MediaType;
import contracts.PermissionType;
import pathing.PathStep;
import pathing.ViewTexts;
import queue.CacheWorker;
import queue.NetworkWorker;
import queue.WorkQueue;
import scope.ScopedTask;
import shape.CutCorner;
import shape.DrawableState;
import shape.ElevatedDrawable;
import shape.RoundedCorner;
import strings.StringSplitter;
import suspension.SuspendMarker;
import viewsupport.HttpNetwork;
import viewsupport.ViewElevation;
import viewsupport.ViewRegistry;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class AppHelper {
    /**
     * Selects the branch in hide (0 or 1) and in onAdFailed and release (2); any other value makes
     * those methods do nothing.
     */
    public final int type;
    public final Object target;

    public AppHelper(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Returns 0 when access is allowed. It returns -1 when the permission is denied or no package
     * can be found for the process uid, and -2 when the permission is granted but the app-op check
     * returns nonzero. A permission with no mapped op returns 0 after the permission check alone.
     */
    public static int checkAppOp(Context context, String permission) {
        int i;
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission != -1) {
            String op = AppOpsHelper.permissionToOp(permission);
            if (op != null) {
                // With no package name from the context, the first package registered for this uid
                // is used; a null or empty list ends with -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = Process.myUid();
                String currentPackage = context.getPackageName();
                // Both values are read the same way as myUid and packageName above, so this branch
                // is taken when packageName came from the uid fallback rather than from the
                // context.
                if (currentUid != myUid || !Objects.equals(currentPackage, packageName)) {
                    i = AppOpsHelper.noteProxyOp(AppOpsHelper.getService(context, AppOpsManager.class), op, packageName);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager manager = AppOpsUidChecker.getManager(context);
                    i = AppOpsUidChecker.checkOp(manager, op, Binder.getCallingUid(), packageName);
                    if (i == 0) {
                        i = AppOpsUidChecker.checkOp(manager, op, myUid, AppOpsUidChecker.getOpPackageName(context));
                    }
                } else {
                    i = AppOpsHelper.noteProxyOp(AppOpsHelper.getService(context, AppOpsManager.class), op, packageName);
                }
                if (i != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * A null stream is skipped and an IOException from close is swallowed, so this can run in a
     * finally block without replacing an earlier exception.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The resource stream is closed in finally whether or not the copy succeeds; the result is
     * copyStream's.
     */
    public static boolean copyRawResource(File to, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStream(to, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Truncates and overwrites the target file, returns true at end of input and false on any
     * IOException. The input stream is not closed here; the caller keeps it.
     */
    public static boolean copyStream(File to, InputStream fromStream) {
        // Disk writes are allowed for this thread only while copying; the saved policy is restored
        // in finally on every exit path.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(to, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fromStream.read(buffer);
                if (read == -1) {
                    return true;
                }
                // Only the bytes actually read are written, so a short final chunk is not padded
                // to 1024.
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.getMessage();
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Type 1 gives a cut corner; every other value, 0 included, gives RoundedCorner(0).
     */
    public static com.google.android.material.shape.CornerTreatment createEventLogger(int i) {
        if (i != 0) {
            return i != 1 ? new RoundedCorner(0) : new CutCorner();
        }
        return new RoundedCorner(0);
    }

    public static void logDebug(String text, String format, Object arg) {
        String logTag = getLogTag(text);
        // Level 3 is Log.DEBUG; the format call runs only when that level is enabled for the
        // derived tag.
        if (Log.isLoggable(logTag, 3)) {
            String.format(format, arg);
        }
    }

    /**
     * Recursively collects every view that matches the path, starting at step i for host. Position
     * is host's index among its parent's visible children, and each level appends "." plus that
     * position to the key. For example, a root called with mapKey "root" and position 0 is keyed
     * "root.0", and its third visible child "root.0.2". A null host gives an empty list.
     */
    public static ArrayList findViewsByPath(View host, List path, int i, int position, String mapKey) {
        Checks.checkParameter(path, "path");
        Checks.checkParameter(mapKey, "mapKey");
        String str = mapKey + "." + position;
        ArrayList arrayList = new ArrayList();
        if (host == null) {
            return arrayList;
        }
        int childIndex = 0;
        // Once all steps are used, host matches. The child loop below then runs with i still past
        // the end, so every visible descendant is added as well.
        if (i >= path.size()) {
            arrayList.add(new MatchedViewRef(host, str));
        } else {
            PathStep step = (PathStep) path.get(i);
            // A ".." step moves up: step i+1 is tried against each visible child of the parent,
            // host included, keyed under host's key. The method returns without descending into
            // host, and gives an empty list when the parent is not a ViewGroup.
            if (Checks.areEqual(step.className, "..")) {
                ViewParent parent = host.getParent();
                if (parent instanceof ViewGroup) {
                    ArrayList visibleChildren = getVisibleChildren((ViewGroup) parent);
                    int size = visibleChildren.size();
                    if (size > 0) {
                        int siblingPosition = 0;
                        while (true) {
                            int nextIndex = childIndex + 1;
                            Object sibling = visibleChildren.get(childIndex);
                            arrayList.addAll(findViewsByPath((View) sibling, path, i + 1, siblingPosition, str));
                            if (nextIndex >= size) {
                                break;
                            }
                            childIndex = nextIndex;
                            siblingPosition = childIndex;
                        }
                    }
                }
                return arrayList;
            }
            int stepIndex = step.index;
            int matchFlags = step.matchFlags;
            String className = step.className;
            // A "." step matches host at once and skips any later steps and the children.
            if (Checks.areEqual(className, ".")) {
                arrayList.add(new MatchedViewRef(host, str));
                return arrayList;
            }
            // A step index of -1 accepts any position; otherwise host must sit at exactly that
            // visible-child index.
            if (stepIndex != -1 && position != stepIndex) {
                return arrayList;
            }
            // A class name is accepted if it equals the canonical name exactly. Otherwise it must
            // contain "android." and its last dot-separated part must equal host's simple class
            // name, so "android.widget.TextView" accepts any host class whose simple name is
            // TextView.
            if (!Checks.areEqual(host.getClass().getCanonicalName(), className)) {
                Pattern compile = Pattern.compile(".*android\\..*");
                Checks.checkValue(compile, "compile(pattern)");
                Checks.checkParameter(className, "input");
                if (!compile.matcher(className).matches()) {
                    return arrayList;
                }
                List parts = StringSplitter.split(className, new String[]{"."}, 0, 6);
                // An empty split result rejects host.
                if (!(!((Collection) parts).isEmpty())) {
                    return arrayList;
                }
                if (!host.getClass().getSimpleName().equals((String) parts.get(parts.size() - 1))) {
                    return arrayList;
                }
            }
            // matchFlags bits: 1 id, 2 text, 8 content description, 16 hint, 4 tag. Every set bit
            // must pass. Each string field may hold either the raw value or its Utility-transformed
            // form, and a null description or tag compares as "".
            if ((matchFlags & 1) > 0 && step.id != host.getId()) {
                return arrayList;
            }
            if ((matchFlags & 2) > 0) {
                String viewText = ViewTexts.getText(host);
                String encodedText = com.facebook.internal.Utility.toHexString(com.facebook.internal.Utility.sha256Digest(viewText));
                if (!Checks.areEqual(step.text, viewText) && !Checks.areEqual(step.text, encodedText)) {
                    return arrayList;
                }
            }
            if ((matchFlags & 8) > 0) {
                String description = "";
                if (host.getContentDescription() != null) {
                    description = host.getContentDescription().toString();
                }
                String encodedDescription = com.facebook.internal.Utility.toHexString(com.facebook.internal.Utility.sha256Digest(description));
                if (!Checks.areEqual(step.description, description) && !Checks.areEqual(step.description, encodedDescription)) {
                    return arrayList;
                }
            }
            if ((matchFlags & 16) > 0) {
                String hint = ViewTexts.getHint(host);
                String encodedHint = com.facebook.internal.Utility.toHexString(com.facebook.internal.Utility.sha256Digest(hint));
                if (!Checks.areEqual(step.hint, hint) && !Checks.areEqual(step.hint, encodedHint)) {
                    return arrayList;
                }
            }
            if ((matchFlags & 4) > 0) {
                String tag = "";
                if (host.getTag() != null) {
                    tag = host.getTag().toString();
                }
                String encodedTag = com.facebook.internal.Utility.toHexString(com.facebook.internal.Utility.sha256Digest(tag));
                if (!Checks.areEqual(step.tag, tag) && !Checks.areEqual(step.tag, encodedTag)) {
                    return arrayList;
                }
            }
            // Host is recorded only at the last step; at earlier steps it is a waypoint, and the
            // search continues into its children with the next step.
            if (i == path.size() - 1) {
                arrayList.add(new MatchedViewRef(host, str));
            }
        }
        // Each visible child is tried with step i+1 and its own visible index as position, and
        // results are appended in child order.
        if (host instanceof ViewGroup) {
            ArrayList visibleChildren2 = getVisibleChildren((ViewGroup) host);
            int childCount = visibleChildren2.size();
            int childPosition = 0;
            if (childCount > 0) {
                while (true) {
                    int nextChildIndex = childIndex + 1;
                    Object child = visibleChildren2.get(childIndex);
                    arrayList.addAll(findViewsByPath((View) child, path, i + 1, childPosition, str));
                    if (nextChildIndex >= childCount) {
                        break;
                    }
                    childIndex = nextChildIndex;
                    childPosition = childIndex;
                }
            }
        }
        return arrayList;
    }

    /**
     * INVISIBLE and GONE children are left out. Child order is kept.
     */
    public static ArrayList getVisibleChildren(ViewGroup viewGroup) {
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                View childAt = viewGroup.getChildAt(i);
                // Only VISIBLE counts, so INVISIBLE and GONE children both drop out and later
                // children shift down in index.
                if (childAt.getVisibility() == View.VISIBLE) {
                    arrayList.add(childAt);
                }
                if (next >= childCount) {
                    break;
                }
                i = next;
            }
        }
        return arrayList;
    }

    /**
     * Prefixes "TRuntime.". Below API 26 the tag is cut to 23 characters, so "ScheduleDiagnostics"
     * becomes "TRuntime.ScheduleDiagno" (9 prefix characters plus 14 of the name).
     */
    public static String getLogTag(String name) {
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(name);
            if (concat.length() > 23) {
                concat = concat.substring(0, 23);
            }
            return concat;
        }
        return "TRuntime.".concat(name);
    }

    /**
     * Tries names ".font<pid>-<tid>-0" through "-99" in the cache directory and returns the first
     * one createNewFile creates; for pid 1234 and tid 5678 the first try is ".font1234-5678-0". It
     * returns null with no cache directory or when all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static String getMimeType(MediaType input) {
        Checks.checkParameter(input, "input");
        if (input instanceof PermissionType) {
            return "image/*";
        }
        if (!(input instanceof AnyMediaType)) {
            throw new NoBranchMatchedError();
        }
        return null;
    }

    /**
     * Maps the whole file read-only and closes the stream and descriptor afterwards; a FileChannel
     * mapping stays valid after its channel is closed. It returns null when the resolver gives no
     * descriptor or any IOException occurs; other throwables propagate.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        try {
            ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable error) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                fileInputStream.close();
            } catch (Throwable error) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Builds a queue backed by an HTTP network and a disk cache in the application context's cache
     * directory, then starts its threads. One CacheWorker and one NetworkWorker per slot of
     * networkWorkers all share the queue's cache, network queue and delivery.
     */
    public static WorkQueue createWorkerPool(Context context) {
        HttpNetwork network = new HttpNetwork(new UrlConnectionStack());
        Context applicationContext = context.getApplicationContext();
        CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext, 0);
        WorkQueue workQueue = new WorkQueue(new DiskCache(cacheDirSupplier), network);
        // Workers already on the queue are stopped before new ones start: the cache worker through
        // quit, the network workers by setting quitting and interrupting them so a blocked wait
        // ends.
        CacheWorker oldCacheWorker = workQueue.cacheWorker;
        if (oldCacheWorker != null) {
            oldCacheWorker.quit();
        }
        for (NetworkWorker oldWorker : workQueue.networkWorkers) {
            if (oldWorker != null) {
                oldWorker.quitting = true;
                oldWorker.interrupt();
            }
        }
        CacheWorker cacheWorker = new CacheWorker(workQueue.cacheQueue, workQueue.networkQueue, workQueue.cache, workQueue.delivery);
        workQueue.cacheWorker = cacheWorker;
        cacheWorker.start();
        // The number of network threads is the length of the networkWorkers array that WorkQueue
        // provides.
        int i = 0;
        while (true) {
            NetworkWorker[] workers = workQueue.networkWorkers;
            if (i >= workers.length) {
                return workQueue;
            }
            NetworkWorker worker = new NetworkWorker(workQueue.networkQueue, workQueue.network, workQueue.cache, workQueue.delivery);
            workers[i] = worker;
            worker.start();
            i++;
        }
    }

    /**
     * Does nothing unless the drawable's overlay is enabled. It sums the elevation of each View
     * ancestor up to the first parent that is not a View; parents at 4 and 2 give 6. updateZ runs
     * only when that sum differs from the stored one.
     */
    public static void updateScale(View view, ElevatedDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        if (overlay == null || !overlay.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            WeakHashMap propertyMap = ViewRegistry.propertyMap;
            elevation += ViewElevation.getElevation((View) parent);
            parent = parent.getParent();
        }
        DrawableState state = drawable.state;
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation;
            drawable.updateZ();
        }
    }

    /**
     * Calls function with receiver and completion, wrapping any throwable in a FailedResult. A
     * suspension marker returned by the function is passed straight back. Otherwise completion is
     * completed with the result: waiting on children also returns the marker, a failure rethrows
     * its cause, and any other state is returned unboxed.
     */
    public static final Object runWithContinuation(ScopedTask completion, ScopedTask receiver, TwoArgFunction function) throws Throwable {
        Object obj;
        try {
            // The function must accept exactly two arguments before it is invoked.
            FunctionChecks.checkArity(2, function);
            obj = function.invoke(receiver, completion);
        } catch (Throwable th) {
            obj = new FailedResult(false, th);
        }
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (obj == suspended) {
            return suspended;
        }
        Object state = completion.completeWith(obj);
        if (state == JobStates.waitingChildren) {
            return suspended;
        }
        if (!(state instanceof FailedResult)) {
            return JobStates.unbox(state);
        }
        throw ((FailedResult) state).cause;
    }

    public void hide() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // The casts throw ClassCastException if the target does not match the type given at
            // construction.
            case 0:
                ((FrameLayout) obj).setVisibility(View.GONE);
                return;
            case 1:
                ((RelativeLayout) obj).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    public final void notifyChange() {
    }

    public void onAdFailed(AdEvent event) {
        switch (this.type) {
            // Only type 2 reads the event payload as an AdError; a null payload is tolerated.
            case 2:
                AdError error = (AdError) event.payload;
                if (error != null) {
                    error.getMessage();
                }
                return;
            default:
                return;
        }
    }

    public final void onAdEvent(AdEvent loadAdError) {
    }

    public void release() {
        switch (this.type) {
            // Type 2 tells its ActivityHolder the ad is finished; a null holder is skipped.
            case 2:
                ActivityHolder holder = (ActivityHolder) this.target;
                if (holder != null) {
                    holder.onAdFinished();
                }
                return;
            default:
                return;
        }
    }

    /**
     * No ad to show: the waiting caller goes on.
     */
    public void onAdNotAvailable() {
        // Ends the same way as a finished ad, so only type 2 instances have any effect.
        release();
    }

    public final void onIdle() {
    }
}
