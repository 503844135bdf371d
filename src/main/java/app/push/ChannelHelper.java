package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.media.AudioFocusRequest;

public final class ChannelHelper {
  /**
   * @return the FCM fallback notification channel.
   */
  public static NotificationChannel findFallbackChannel(NotificationManager notificationManager) {
    // The id must match ChannelFactory.createFallbackChannel. The result is null until that
    // channel is registered.
    NotificationChannel result = notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    return result;
  }

  /**
   * @return an audio focus request builder initialized from the given request.
   */
  public static AudioFocusRequest.Builder createAudioFocusBuilder(AudioFocusRequest focusRequest) {
    // This builder starts with every setting copied from focusRequest, so only the fields changed
    // afterwards differ.
    return new AudioFocusRequest.Builder(focusRequest);
  }

  /**
   * Enqueues the work item for the given job.
   */
  public static void enqueueJob(JobScheduler jobScheduler, JobInfo info, JobWorkItem item) {
    // enqueue adds the item to the job's work queue instead of replacing the job the way schedule
    // does.
    jobScheduler.enqueue(info, item);
  }
}
