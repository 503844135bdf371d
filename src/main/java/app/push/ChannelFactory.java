package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class ChannelFactory {
  public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest requestAttributes) {
    audioManager.abandonAudioFocusRequest(requestAttributes);
  }

  /**
   * @return A new instance of the app's default notification channel.
   */
  public static NotificationChannel createDefaultChannel(String channelName) {
    // This id must stay equal to the channel id used in NotificationDrawerImpl.show, or posts
    // target a channel that initChannels never registered.
    return new NotificationChannel("app_channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  /**
   * @return A new instance of the FCM fallback notification channel.
   */
  public static NotificationChannel createFallbackChannel(String channelName) {
    // ChannelHelper.findFallbackChannel looks up this same id, so both must change together.
    return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  /**
   * Intentionally empty.
   */
  public static void releaseAudioFocusUnused() {
  }
}
