package app.push;

import rh.j_2;

/**
 * Logs received push messages.
 */
public final class PushServiceLogger implements PushMessageDelegate {

  @Override
  public final void onMessageReceived(StreamSource services, PushMessage message) {
    j_2.f(services, "services");

    m80.a_2.b_2 logger = m80.a_2.a;
    logger.i("push");
    // message is not passed to j_2.f. A null message is logged as the text null.
    logger.a(services + " onMessageReceived " + message);
  }
}
