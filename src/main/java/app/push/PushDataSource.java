package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Data source for push notifications.
 */

public interface PushDataSource {
  /* Fetch a push token */
  Object fetchToken(ContinuationImpl continuation);

  /* Fetch the push services */
  Object fetchServices(FetchServicesContinuation completion);
}
