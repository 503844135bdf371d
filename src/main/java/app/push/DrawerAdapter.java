package app.push;

import v2.UserListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * An on start/stop listener that cancels all notifications on stop.
 *
 * @param notificationDrawer The notification drawer to cancel all notifications from.
 */

public final class DrawerAdapter implements UserListener {
  public final NotificationDrawer drawer;

  public DrawerAdapter(NotificationDrawer notificationDrawer) {
    Intrinsics.checkNotNullParameter(notificationDrawer, "notificationDrawer");
    drawer = notificationDrawer;
  }

  @Override
  public final void onLoggedIn() {
  }

  @Override
  public final void onLoggedOut() {
    // Every notification this drawer posted is cleared whenever the stop event arrives. onStart
    // deliberately does nothing.
    drawer.cancelAll();
  }
}
