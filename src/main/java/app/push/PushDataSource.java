package app.push;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data source for push notifications.
 */

public interface PushDataSource {
  /* Fetch a push token */
  Object fetchToken(Continuation<? super Unit> continuation);

  /* Fetch the push services */
  Object fetchServices(Continuation<? super String> completion);
}
