/*
 * Routes process lifecycle events to an AppOpenManager. ON_START calls its onResume, ON_STOP its
 * onStop and ON_PAUSE its onPause, each only when no logger is given or the logger approves the
 * call. Calls flagged onAny are ignored, as is every other event.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.admob;

import logging.MethodCallLogger;

import admanager.AppOpenManager;

import androidx.lifecycle.Lifecycle;

public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The name sent for approval is the target method's name, so ON_START is approved as
            // onResume, not onStart.
            if (!hasLogger || logger.approveCall("onResume")) {
                this.appOpenManager.onResume();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop")) {
                this.appOpenManager.onStop();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause")) {
                this.appOpenManager.onPause();
            }
        }
    }
}
