package app.push;

import com.dravotra.push.MessagingService;

/**
 * An interface representing a delegate for receiving push messages.
 */

public interface PushMessageDelegate {
  /**
   * Called when a push message has been received.
   */
  void onMessageReceived(MessagingService services, PushMessage message);
}
