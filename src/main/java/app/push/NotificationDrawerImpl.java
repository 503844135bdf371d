/*
 * Builds and posts notifications on the "app_channel_id" channel; tapping one reopens the app's
 * launch activity with the params' data URI. A per-instance counter, notificationId, serves as
 * both the notification id and the PendingIntent request code, so each show call produces a
 * separate notification. initChannels creates that same channel on Android O and later, and show
 * relies on it existing there. PushRegistrationHandler calls initChannels during app creation.
 */
package app.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [NotificationDrawer] interface. Responsible for creating and
 * displaying notifications to the user.
 */

public final class NotificationDrawerImpl implements NotificationDrawer {
  public final Context context;
  /**
   * Next id to hand out. It starts at 1, and show reads it and then advances it, so calls use 1,
   * 2, 3 and so on.
   */
  public int notificationId;
  public final NotificationManagerCompat notificationManager;

  public NotificationDrawerImpl(Context context) {
    this.context = context;
    notificationManager = NotificationManagerCompat.from(context);
    notificationId = 1;
  }

  @Override
  @SuppressLint("MissingPermission")
  public final void show(NotificationDrawer.DrawerParams drawerParams) {
    NotificationManagerCompat notificationManager = this.notificationManager;
    // Post-increment: the first call posts id 1 and leaves 2 for the next, so a new notification
    // does not replace an earlier one.
    int notificationId = this.notificationId;
    this.notificationId = notificationId + 1;
    Context context = this.context;
    // This channel id must stay equal to the one ChannelFactory.createDefaultChannel uses in
    // initChannels, or notifications target a channel that was never created.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "app_channel_id");
    builder.setSmallIcon(R.drawable.notification_icon);
    builder.setColor(ContextCompat.getColor(context, R.color.notification_icon));
    builder.setContentTitle(drawerParams.title);
    builder.setContentText(drawerParams.body);
    builder.setPriority(0);
    builder.setAutoCancel(true);
    PackageManager packageManager = context.getPackageManager();
    Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
    // Copies the launch intent so that setting flags and data does not touch the PackageManager
    // result.
    Intent intent = new Intent(launchIntent);
    intent.setFlags(603979776);
    // data may be null, because DrawerParams does not check it, and then the intent carries no
    // data URI.
    intent.setData(drawerParams.data);
    // The request code is the notification id, so PendingIntents are told apart by it, not only by their
    // intent, including its data.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, 1140850688);
    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
    builder.setContentIntent(pendingIntent);

    Notification notification = builder.build();
    // The same id that was used as the request code, so notification and PendingIntent pair one to
    // one.
    notificationManager.notify(notificationId, notification);
  }

  @Override
  public final void cancelAll() {
    notificationManager.cancelAll();
  }

  @Override
  public final void initChannels() {
    // Notification channels exist only from API 26, so older versions skip setup entirely.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }

    Context context = this.context;
    String channelName = context.getString(R.string.channel_name);
    Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
    String channelDescription = context.getString(R.string.channel_description);
    Intrinsics.checkNotNullExpressionValue(channelDescription, "getString(...)");


    NotificationHelper.ensureChannelsCreated();
    NotificationChannel channel = ChannelFactory.createDefaultChannel(channelName);


    channel.setDescription(channelDescription);

    // Runs on each app creation via PushRegistrationHandler.onAppCreate, with the same channel id
    // every time.
    this.notificationManager.createNotificationChannel(channel);
  }
}
