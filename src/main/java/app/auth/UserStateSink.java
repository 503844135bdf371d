package app.auth;

import com.dravotra.core.auth.User;

import app.coroutine.Continuation;

import flow.operators.MutableEventFlow;

import lang.Unit;

/**
 * Pairs a user emitter with the flow it publishes to.
 */
public interface UserStateSink {
    Object emitUser(User user, Continuation<? super Unit> continuation);

    MutableEventFlow getUserFlow();
}
