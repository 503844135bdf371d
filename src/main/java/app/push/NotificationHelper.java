package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.media.AudioFocusRequest;

public final class NotificationHelper {

  /**
   * @return the Google Play services availability notification channel.
   */
  public static NotificationChannel findSystemChannel(NotificationManager manager) {
    // This is a lookup by fixed id. The platform returns null when no channel with this id exists.
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }

  /**
   * @return a JobWorkItem wrapping the given intent.
   */
  public static JobWorkItem createJobWorkItem(Intent intent) {
    // JobWorkItem exists only from API 26, so callers must check the SDK level first.
    return new JobWorkItem(intent);
  }

  /**
   * @return an audio focus request builder for the given focus gain.
   */
  public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
    // AudioFocusRequest exists only from API 26, so callers need the same SDK check.
    return new AudioFocusRequest.Builder(focusGain);
  }

  /**
   * Intentionally empty.
   */
  public static void ensureChannelsCreated() {
  }

  /**
   * Disables the given remote action.
   */
  public static void disableAction(RemoteAction remoteAction) {
    remoteAction.setEnabled(false);
  }
}
