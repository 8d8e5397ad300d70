/*
 * Runs as a started, unbound service that reacts when the user removes the app's task from
 * recents: it moves the coins held in AppData into the stored chip total and stops itself.
 */
package com.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.cymetec.doteenpanch.AppData;
import com.cymetec.doteenpanch.PreferenceManager;

public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearFromRecentService", "Service Started");
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");

        AppData myData = AppData.getInstance();
        PreferenceManager.SetChips(PreferenceManager.GetChips() + myData.Coins);
        // Zeroing Coins keeps a second call from adding them again: 500 stored plus 120 coins
        // gives 620 and leaves 0.
        myData.Coins = 0;
        System.out.println("log g g gg g g " + PreferenceManager.GetChips());

        stopSelf();
    }
}
