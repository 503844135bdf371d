package app.auth;

import com.dravotra.core.auth.User;

import kotlin.coroutines.Continuation;

import flow.operators.MutableEventFlow;

import kotlin.Unit;

/**
 * Pairs a user emitter with the flow it publishes to.
 */
public interface UserStateSink {
    Object emitUser(User user, Continuation<? super Unit> continuation);

    MutableEventFlow getUserFlow();
}
