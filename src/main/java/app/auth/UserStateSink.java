/*
 * Describes a sink that emits User values from a coroutine and exposes the flow they go to.
 */
package app.auth;

import com.dravotra.core.auth.User;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

public interface UserStateSink {
    Object emitUser(User user, Continuation<? super Unit> continuation);

    MutableSharedFlow<User> getUserFlow();
}
