package app.push;

import com.dravotra.push.MessagingService;

/**
 * An interface defining push message listeners.
 */

public interface PushMessageListener {
  /**
   * Callback method called when a push message is received.
   */
  void onMessage(MessagingService services, PushMessage push);

  /**
   * Callback method called when a new push notification token is received.
   */
  void onNewToken(MessagingService services, String token);
}
