/*
 * Asynchronous yes/no check whose Boolean result is delivered through the passed Continuation.
 */
package flags;

import kotlin.coroutines.Continuation;

public interface FlagChecker {
    Object check(Continuation<? super Boolean> continuation);
}
