package app.push;

/**
 * An interface defining push message listeners.
 */

public interface PushMessageListener {
  /**
   * Callback method called when a push message is received.
   */
  void onMessage(StreamSource services, PushMessage push);

  /**
   * Callback method called when a new push notification token is received.
   */
  void onNewToken(StreamSource services, String token);
}
