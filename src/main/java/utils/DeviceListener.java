package utils;

import java.util.ArrayList;

/**
 * Receives the list of available peers
 */
public interface DeviceListener {
    /**
     * Called with the current list of peer names.
     */
    void onPeersAvailable(ArrayList<String> peerList);
}
