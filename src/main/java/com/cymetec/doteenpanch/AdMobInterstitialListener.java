/*
 * Callbacks through which AdMobInterstitialAds reports load, failure, open, close and show events.
 */
package com.cymetec.doteenpanch;

public interface AdMobInterstitialListener {
    void onAdOpened();

    void onLoaded();

    void onAdClosed();

    void onFailtoLoadAds(int code);

    void onShow();
}
