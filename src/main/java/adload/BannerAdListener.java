/*
 * Listens to the editor banner's AdView load and switches the screen from the shimmer placeholder
 * to the ad. On success only visibility changes. On failure the AdView is also detached from
 * adContainer, and the error is passed to AdLoadCallback, which hides the ad area.
 */
package adload;

import android.view.View;
import android.widget.FrameLayout;

import admanager.AdManager;

import adconfig.AdLoadCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The editor's banner: the shimmer placeholder stops and goes away when the banner answers; a
 * loaded banner shows in adContainer, a failed one is removed and the ad area hidden.
 */
public final class BannerAdListener extends AdListener {
    public final AdManager adManager;
    public final AdLoadCallback callback;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final AdView adView;
    public final String adUnitId;

    public BannerAdListener(AdManager adManager, AdLoadCallback callback, FrameLayout adContainer, ShimmerFrameLayout shimmerLayout, AdView adView, String adUnitId) {
        this.adManager = adManager;
        this.callback = callback;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        // stopShimmer ends the placeholder animation; changing visibility alone would leave it
        // started.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // Removing the failed AdView leaves no empty banner in the container.
        adContainer.removeView(adView);
        callback.onAdFailedToLoad(error);
    }
}
