/*
 * Single-method callback interface that passes implementers an Android WifiInfo.
 */
package utils;

import android.net.wifi.WifiInfo;

public interface onConnectionListener {
    public void onNetworkStateChanged(WifiInfo info);
}
