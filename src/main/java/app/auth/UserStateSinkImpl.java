/*
 * Pushes users into a shared flow that remembers the latest one, so subscribers that attach later
 * still receive it.
 */
package app.auth;

import com.dravotra.core.auth.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;

public final class UserStateSinkImpl implements UserStateSink {
    /**
     * Replay 1 with no extra buffer: when there are no subscribers, emit never suspends and only
     * replaces the cached user.
     */
    public final MutableSharedFlow<User> eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Override
    public final MutableSharedFlow<User> getUserFlow() {
        return this.eventFlow;
    }

    @Override
    public final Object emitUser(User user, Continuation<? super Unit> continuation) {
        Object result = this.eventFlow.emit(user, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
