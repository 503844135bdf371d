package app.push;

import com.dravotra.push.MessagingService;
import app.push2.PushRegistrar;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Dispatches push messages to the set of [PushMessageDelegate]s and forwards new tokens for registration.
 */

public final class PushMessageDispatcher implements PushMessageListener {
  public final Set<PushMessageDelegate> delegates;
  public final PushRepository repository;
  public final PushRegistrar pushWorkersManager;

  public PushMessageDispatcher(PushRepository repository, PushRegistrar pushWorkersManager, Set<PushMessageDelegate> delegates) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(pushWorkersManager, "pushWorkersManager");
    Intrinsics.checkNotNullParameter(delegates, "messageDelegates");


    this.repository = repository;
    this.pushWorkersManager = pushWorkersManager;
    this.delegates = delegates;
  }


  /**
   * Called when a new push message is received.
   */
  @Override
  public final void onMessage(MessagingService services, PushMessage message) {
    Intrinsics.checkNotNullParameter(services, "services");

    // Delegates are called in the set's iteration order. An exception thrown by one delegate stops
    // the remaining ones from being called.
    Iterator iterator = this.delegates.iterator();

    while (iterator.hasNext()) {
      ((PushMessageDelegate) iterator.next()).onMessageReceived(services, message);
    }

  }

  /**
   * Called when a new push token is received and register it as a new service registration if it
   * matches the current services.
   */
  @Override
  public final void onNewToken(MessagingService services, String token) {
    Intrinsics.checkNotNullParameter(services, "services");
    Intrinsics.checkNotNullParameter(token, "token");


    Timber.Forest logger = Timber.Forest;
    logger.tag("push");
    logger.d(services + " onNewToken " + token);

    // This is a reference comparison. Tokens from services other than the preferred ones are
    // logged but never registered.
    if (repository.getServices() == services) {
      pushWorkersManager.registerPush(services, token);
    }

  }
}
