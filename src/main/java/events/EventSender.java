package events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import flow.operators.x0_2;

/**
 * Publishes string events; send is a suspending call taking a Continuation.
 */
public interface EventSender {
    x0_2 getEvents();

    Object send(String str, Continuation<? super Unit> continuation);
}
