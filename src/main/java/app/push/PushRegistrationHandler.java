/*
 * At app creation, it logs the stored token and the preferred service, registers push for that
 * service with a null token, and then sets up notification channels through the drawer. Token
 * updates arrive later through PushMessageDispatcher.onNewToken, which registers only when the
 * service matches getServices by reference.
 */
package app.push;

import com.dravotra.push.MessagingService;
import app.lifecycle.AppDelegate;
import app.push2.PushRegistrar;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class responsible for registering the device for push notifications and initializing the notification drawer.
 */

public final class PushRegistrationHandler implements AppDelegate {
  public final NotificationDrawer notificationDrawer;
  public final PushRepository repository;
  public final PushRegistrar pushWorkersManager;

  public PushRegistrationHandler(PushRepository repository, PushRegistrar pushWorkersManager, NotificationDrawer notificationDrawer) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(pushWorkersManager, "pushWorkersManager");
    Intrinsics.checkNotNullParameter(notificationDrawer, "notificationDrawer");


    this.repository = repository;
    this.pushWorkersManager = pushWorkersManager;
    this.notificationDrawer = notificationDrawer;
  }

  @Override
  public final void onAppCreate() {
    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
    logger.tag("push");
    // getToken may return null, which string concatenation logs as "null".
    logger.d("registered token is " + this.repository.getToken());
    MessagingService services = this.repository.getServices();
    logger.tag("push");
    logger.d("preferred using of " + services);
    pushWorkersManager.registerPush(services, null);
    // Runs after registration, so channels exist before NotificationDrawerImpl.show posts to
    // "app_channel_id".
    notificationDrawer.initChannels();
  }
}
