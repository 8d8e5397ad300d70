/*
 * Single-method callback interface that passes implementers one String message.
 */
package utils;

public interface onNewMessageListener {
    void onNewMessage(String message);
}
