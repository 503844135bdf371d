package app.push;

import com.dravotra.push.MessagingService;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Logs received push messages.
 */
public final class PushServiceLogger implements PushMessageDelegate {

  @Override
  public final void onMessageReceived(MessagingService services, PushMessage message) {
    Intrinsics.checkNotNullParameter(services, "services");

    Timber.Forest logger = Timber.Forest;
    logger.tag("push");
    // message is not passed to Intrinsics.checkNotNullParameter. A null message is logged as the text null.
    logger.d(services + " onMessageReceived " + message, new Object[0]);
  }
}
