/*
 * Reacts to connectivity broadcasts for one of two screens, chosen by kind: kind 0 reloads the
 * EditActivity's stickers, and any other kind restores MainActivity's content and reloads its
 * data. Either one acts only when Wi-Fi or mobile is available and AdHelper also reports a
 * connection.
 */
package melmemex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;

import ads.interstitial.AdHelper;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Starts true and is cleared on the first broadcast of either kind.
     */
    public boolean first;
    public final int kind;
    /**
     * Cast to EditActivity for kind 0 and to MainActivity otherwise, so the object passed in must
     * be the class that matches kind.
     */
    public final ReceiverHost host;

    public ConnectivityReceiver(ReceiverHost host, int kind) {
        this.first = true;
        this.kind = kind;
        this.host = host;
    }


    @Override
    public final void onReceive(Context context, Intent anIntent) {
        switch (kind) {
            case 0:
                try {
                    if (first) {
                        first = false;
                    }
                    ConnectivityManager cm =
                            (ConnectivityManager) context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                    // getNetworkInfo returns null for a network type the device lacks; the
                    // resulting exception lands in the catch below, so nothing is loaded.
                    if (((activeNetwork.isAvailable()) || mobNetwork.isAvailable()) && AdHelper.isNetworkConnected(context)) {
                        ((EditActivity) host).loadStickers();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                // This cast sits outside the try, so a host of the wrong class throws out of
                // onReceive instead of being caught.
                final MainActivity activity = (MainActivity) host;
                try {
                    if (first) {
                        first = false;
                    }
                    ConnectivityManager cm =
                            (ConnectivityManager) context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                    if (((activeNetwork.isAvailable()) || mobNetwork.isAvailable()) && AdHelper.isNetworkConnected(context)) {
                        // The no-internet layout is hidden and the content shown before loading
                        // starts; an update check follows.
                        activity.noInternetLayout.setVisibility(View.GONE);
                        activity.contentScroll.setVisibility(View.VISIBLE);
                        activity.loadData();
                        activity.checkForAppUpdate();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }
}
