package app.push;

/**
 * An interface representing a delegate for receiving push messages.
 */

public interface PushMessageDelegate {
  /**
   * Called when a push message has been received.
   */
  void onMessageReceived(StreamSource services, PushMessage message);
}
