package app.push;

import app.lifecycle.LifecycleCallbacks;
import app.push2.PushRegistrar;
import rh.j_2;

/**
 * Handles lifecycle events for push service, such as onStart and onStop.
 */

public final class PushLifecycleHandler implements LifecycleCallbacks {
  public final PushRegistrar pushWorkersManager;
  public final PushRepository repository;

  public PushLifecycleHandler(PushRepository repository, PushRegistrar pushWorkersManager) {
    j_2.f(repository, "repository");

    j_2.f(pushWorkersManager, "pushWorkersManager");

    this.repository = repository;
    this.pushWorkersManager = pushWorkersManager;
  }

  /**
   * Method called on start event.
   */
  @Override
  public final void onStart() {
    StreamSource services = this.repository.getServices();

    // Registration runs on every start with a null token, the same call
    // PushRegistrationHandler.onRegister makes.
    pushWorkersManager.registerPush(services, null);
  }

  /**
   * Method called on stop event.
   */
  @Override
  public final void onStop() {
    // This unregisters the services the saved token came from, which may differ from
    // getServices(). With no saved token, unregisterPush receives null.
    PushToken token = repository.getToken();
    StreamSource services = null;

    if (token != null) {
      services = token.services;
    }

    pushWorkersManager.unregisterPush(services);
  }
}
