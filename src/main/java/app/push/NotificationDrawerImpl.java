package app.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [NotificationDrawer] interface. Responsible for creating and
 * displaying notifications to the user.
 */

public final class NotificationDrawerImpl implements NotificationDrawer {
  public final Context context;
  /**
   * This is the id for the next notification. It starts at 1 and rises by one per show, so each
   * notification gets its own id rather than replacing the previous one. It wraps to negative
   * after Integer.MAX_VALUE posts.
   */
  public int notificationId;
  public final f0.t_2 notificationManager;

  public NotificationDrawerImpl(Context context) {
    this.context = context;
    notificationManager = new f0.t_2(context);
    notificationId = 1;
  }

  @Override
  @SuppressLint("MissingPermission")
  public final void show(NotificationDrawer.DrawerParams drawerParams) {
    f0.t_2 notificationManager = this.notificationManager;
    int notificationId = this.notificationId;
    this.notificationId = notificationId + 1;
    Context context = this.context;
    // The channel id must match ChannelFactory.createDefaultChannel, which initChannels registers.
    // On API 26 and above, initChannels must run before show.
    f0.o_2 builder = new f0.o_2(context, "app_channel_id");
    builder.w.icon = R.drawable.notification_icon;
    builder.s = g0.a_2.c_2.a(context, R.color.notification_icon);
    builder.e = f0.o_2.b(drawerParams.title);
    builder.f = f0.o_2.b(drawerParams.body);
    builder.j = 0;
    builder.c(16, true);
    PackageManager packageManager = context.getPackageManager();
    // The app must have a launcher activity. Otherwise this returns null, and the Intent copy
    // constructor throws.
    Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
    Intent intent = new Intent(launchIntent);
    intent.setFlags(603979776);
    // data carries the link to open. A null value leaves the intent without data.
    intent.setData(drawerParams.data);
    // The request code is 0 for every notification, so PendingIntents are told apart only by their
    // intent, including its data.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 1140850688);
    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
    builder.g = pendingIntent;

    Notification notification = builder.a();
    notificationManager.getClass();
    BaseBundle extras = notification.extras;
    // A notification that requests the side channel in its extras is queued as a task, and any
    // direct post with the same id is cancelled. All other notifications are posted directly.
    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
      f0.t_2.c_2 task = new f0.t_2.c_2(notificationManager.a.getPackageName(), notificationId, notification);
      // The field is created and used under the same lock, so concurrent calls create it only
      // once.
      synchronized ( f0.t_2.f) {
        if (f0.t_2.g == null) {
          f0.t_2.g = new f0.t_2.e_2(notificationManager.a.getApplicationContext());
        }
        f0.t_2.g.b_5.obtainMessage(0, task).sendToTarget();
      }

      notificationManager.b_5.cancel(null, notificationId);
    } else {
      notificationManager.b_5.notify(null, notificationId, notification);
    }
  }

  @Override
  public final void cancelAll() {
    notificationManager.b_5.cancelAll();
  }

  @Override
  public final void initChannels() {
    // Notification channels exist only from API 26, so below that level there is nothing to
    // register.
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


    // The description is set before registration, so the first registration already carries it.
    channel.setDescription(channelDescription);

    f0.t_2 notificationManager = this.notificationManager;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      f0.t_2.b_2.a(notificationManager.b_5, channel);
    } else {
      notificationManager.getClass();
    }
  }
}
