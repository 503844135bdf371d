/*
 * Single suspending getter that delivers a Boolean through the Kotlin continuation.
 */
package app.belnolin;

import kotlin.coroutines.Continuation;

public interface BooleanFlowCollector {
    Object get(Continuation<? super Boolean> continuation);
}
