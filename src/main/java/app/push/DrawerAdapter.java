package app.push;

import app.lifecycle.LifecycleCallbacks;
import rh.j_2;

/**
 * An on start/stop listener that cancels all notifications on stop.
 *
 * @param notificationDrawer The notification drawer to cancel all notifications from.
 */

public final class DrawerAdapter implements LifecycleCallbacks {
  public final NotificationDrawer drawer;

  public DrawerAdapter(NotificationDrawer notificationDrawer) {
    j_2.f(notificationDrawer, "notificationDrawer");
    drawer = notificationDrawer;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
    // Every notification this drawer posted is cleared whenever the stop event arrives. onStart
    // deliberately does nothing.
    drawer.cancelAll();
  }
}
