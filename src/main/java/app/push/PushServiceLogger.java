package app.push;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs received push messages.
 */
public final class PushServiceLogger implements PushMessageDelegate {

  @Override
  public final void onMessageReceived(StreamSource services, PushMessage message) {
    Intrinsics.checkNotNullParameter(services, "services");

    m80.a_2.b_2 logger = m80.a_2.a;
    logger.i("push");
    // message is not passed to Intrinsics.checkNotNullParameter. A null message is logged as the text null.
    logger.a(services + " onMessageReceived " + message);
  }
}
