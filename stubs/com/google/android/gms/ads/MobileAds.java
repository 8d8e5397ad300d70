// Stand-in for Google Mobile Ads: initialisation does nothing (no network, no real ads).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
