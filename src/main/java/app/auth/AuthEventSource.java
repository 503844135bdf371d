package app.auth;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

/**
 * Emits values of type T plus OAuth states; asFlow exposes them to collectors.
 */
public interface AuthEventSource<T> {
    MutableSharedFlow getMutableFlow();

    /**
     * Each Object return is either the coroutine suspension marker or Unit once emission
     * completes.
     */
    Object emit(T value, Continuation<? super Unit> continuation);

    Object emitState(OAuthState oAuthState, Continuation<? super Unit> continuation);

    Flow asFlow();
}
