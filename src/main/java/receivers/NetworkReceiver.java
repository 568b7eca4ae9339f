/*
 * Broadcast receiver that checks for a connection on each broadcast and, if one is present, starts
 * the application's remote config setup.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.application.MyApplication;

import ads.interstitial.AdHelper;

/**
 * The application's connectivity receiver, registered when the app starts offline (kind 6): once
 * the network is back, the remote config that the offline start skipped is fetched.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final MyApplication application;

    public NetworkReceiver(MyApplication application, int kind) {
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts also arrive when the network is lost, so this check decides. Every broadcast
        // that finds a connection calls initRemoteConfig again.
        if (AdHelper.hasInternetConnection(context)) {
            MyApplication.initRemoteConfig(this.application);
        }
    }
}
