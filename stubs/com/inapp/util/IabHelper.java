// Stand-in for Play billing (IabHelper): no store, no key check, nothing is ever paid for.
// Setup succeeds, the inventory owns nothing and every purchase flow ends not bought
// (failure result, null purchase), except items a test marked bought with
// markBoughtForTest(sku): those are owned, their purchase flow succeeds, and consuming one
// removes it from the owned set. All listeners are called synchronously, before the call returns.
package com.inapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static final Set<String> owned = new HashSet<>();

    /** For tests only (no app code calls it): the store reports sku as bought and owned. */
    public static synchronized void markBoughtForTest(String sku) {
        owned.add(sku);
    }

    /** For tests only: forget every item marked bought. */
    public static synchronized void clearForTest() {
        owned.clear();
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (listener != null) listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inv;
        synchronized (IabHelper.class) {
            inv = new Inventory(owned);
        }
        if (listener != null) listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inv);
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        boolean bought;
        synchronized (IabHelper.class) {
            bought = owned.contains(sku);
        }
        if (listener == null) return;
        if (bought) listener.onIabPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku));
        else listener.onIabPurchaseFinished(new IabResult(1, "User canceled."), null);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        boolean removed;
        synchronized (IabHelper.class) {
            removed = purchase != null && owned.remove(purchase.getSku());
        }
        if (listener == null) return;
        if (removed) listener.onConsumeFinished(purchase, new IabResult(0, "Successful consume"));
        else listener.onConsumeFinished(purchase, new IabResult(8, "Item not owned"));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
