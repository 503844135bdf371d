/*
 * Contract for posting string events and observing them as a shared flow.
 */
package events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventSender {
    SharedFlow<String> getEvents();

    Object send(String str, Continuation<? super Unit> continuation);
}
