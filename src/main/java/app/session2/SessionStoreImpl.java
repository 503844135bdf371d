/*
 * Keeps the current session id in a plain field and sends session events on a shared flow that
 * replays the last value to new collectors. saveSession emits the given string and refreshSession
 * emits null. Neither changes sessionId, which only setSessionId and clearSession write.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SessionStoreImpl implements SessionStore {
    public String sessionId;

    /**
     * A replay of 1 with no extra buffer and SUSPEND makes emit suspend while a subscriber has not
     * yet taken the previous value.
     */
    public final MutableSharedFlow sessionFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Override
    public final Object saveSession(String str, Continuation<? super Unit> continuation) {
        Object result = this.sessionFlow.emit(str, continuation);
        // The suspended marker is passed back so the caller's coroutine suspends; otherwise the
        // call finishes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void clearSession() {
        this.sessionId = null;
    }

    @Override
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final Object refreshSession(Continuation<? super Unit> continuation) {
        Object result = this.sessionFlow.emit(null, continuation);
        // Emitting null lets collectors tell a refresh apart from a saved session string.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final MutableSharedFlow getSessionFlow() {
        return this.sessionFlow;
    }
}
