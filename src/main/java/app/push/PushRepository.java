package app.push;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import result.Result;
import com.dravotra.push.MessagingService;

/**
 * Repository interface for managing push token data.
 */

public interface PushRepository {
  /* The preferred push services. */
  MessagingService getServices();

  /* The current token state. */
  Result<Unit, AuthViewModelBase> getTokenState();

  /* Retrieves the push token, or null if there is none. */
  PushToken getToken();

  /* Saves a push token. */
  Object saveToken(PushToken token, Continuation<? super Result<Unit, ? extends AuthViewModelBase>> completion);
}
