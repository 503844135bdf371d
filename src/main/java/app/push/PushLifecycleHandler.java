/*
 * Ties push registration to login state. On login it registers the repository's preferred service
 * with a null token. On logout it unregisters the service of the stored token, or null when no
 * token is saved.
 */
package app.push;

import v2.UserListener;
import app.push2.PushRegistrar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles lifecycle events for push service, such as onStart and onStop.
 */

public final class PushLifecycleHandler implements UserListener {
  public final PushRegistrar pushWorkersManager;
  public final PushRepository repository;

  public PushLifecycleHandler(PushRepository repository, PushRegistrar pushWorkersManager) {
    Intrinsics.checkNotNullParameter(repository, "repository");

    Intrinsics.checkNotNullParameter(pushWorkersManager, "pushWorkersManager");

    this.repository = repository;
    this.pushWorkersManager = pushWorkersManager;
  }

  /**
   * Method called on start event.
   */
  @Override
  public final void onLoggedIn() {
    com.dravotra.push.MessagingService services = this.repository.getServices();

    pushWorkersManager.registerPush(services, null);
  }

  /**
   * Method called on stop event.
   */
  @Override
  public final void onLoggedOut() {
    PushToken token = repository.getToken();
    com.dravotra.push.MessagingService services = null;

    // With no saved token, unregisterPush receives null rather than the preferred service from
    // getServices.
    if (token != null) {
      services = token.services;
    }

    pushWorkersManager.unregisterPush(services);
  }
}
