/*
 * Manages a single interstitial ad for an activity. The constructor creates it, attaches a
 * listener that logs each event and passes load, failure, open and close on to
 * AdMobInterstitialListener, then requests the first ad. After each close a new ad is requested,
 * so a shown ad is replaced without any caller action. Loading happens only while the device
 * reports a connected network, and showing happens only once an ad has loaded.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Wraps one reusable InterstitialAd for this activity and forwards its events to the
 * AdMobInterstitialListener callback.
 */
class AdMobInterstitialAds {
    private Activity activity;
    private InterstitialAd mInterstitialAd;
    private AdMobInterstitialListener listener;

    AdMobInterstitialAds(Activity activity, AdMobInterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
        SetUpInrestial();
    }

    private void SetUpInrestial() {
        mInterstitialAd = new InterstitialAd(activity);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(">>Interstitial Ads >>", ">>> Interstitial Ads >>> Loaded ");
                listener.onLoaded();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(">>Interstitial Ads >>", ">>> Interstitial Ads >>> Failed to Load = " + errorCode);
                listener.onFailtoLoadAds(errorCode);
            }

            @Override
            public void onAdOpened() {
                Log.e(">>Interstitial Ads >>", ">>> Interstitial Ads >>> Opened ");
                listener.onAdOpened();

            }

            // Clicks are not passed on to the listener.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                Log.e(">>Interstitial Ads >>", ">>> Interstitial Ads >>> Closed ");
                listener.onAdClosed();
                // The next ad is requested right after close, so a later show call has something
                // to display; the listener hears of the close first.
                LoadAds();
            }
        });
        LoadAds();

    }


    void LoadAds() {
        try {
            // When offline, nothing is requested and no load callback fires, so the listener hears
            // nothing until a later LoadAds call gets through.
            if (isNetworkAvailable(activity)) {
                if (mInterstitialAd != null)
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            // Any exception from the request is printed and dropped.
            e.printStackTrace();
        }
    }

    boolean IsInterStitialAd_Load() {
        return mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    void showIntresitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            listener.onShow();
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
