package app.push;

/**
 * Data source for push notifications.
 */

public interface PushDataSource {
  /* Fetch a push token */
  Object fetchToken(jh.c_2 continuation);

  /* Fetch the push services */
  Object fetchServices(FetchServicesContinuation completion);
}
