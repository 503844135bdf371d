/*
 * Publishes session results through one shared flow: users are wrapped as Result.Success, OAuth
 * states as Result.Failure, and asFlow gives each subscriber only the first such result. Neither
 * flow keeps a replay or a buffer, so a value emitted while no one is subscribed is dropped.
 */
package app.auth;

import com.dravotra.core.auth.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import result.Result;

public final class UserSessionImpl implements UserEventSource {
    public final MutableSharedFlow userFlow;

    // Carries both user results and OAuth states; exposed through asFlow().
    public final MutableSharedFlow stateFlow;

    public UserSessionImpl() {
        // Replay 0 and buffer 0 with SUSPEND: emit waits until every current subscriber has taken
        // the value, and returns at once when there are no subscribers.
        this.userFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public MutableSharedFlow getMutableFlow() {
        return this.userFlow;
    }

    @Override
    public Flow asFlow() {
        MutableSharedFlow sessionFlow = this.stateFlow;
        RequestAuthCoroutine requestAuth = new RequestAuthCoroutine(this);
        // onSubscription invokes the new RequestAuthCoroutine only after the collector is
        // registered, so anything it emits reaches that collector; take(1) then completes the flow
        // after the first result.
        return FlowKt.take(FlowKt.onSubscription(sessionFlow, (collector, continuation) -> requestAuth.invoke(continuation)), 1);
    }

    @Override
    public Object emit(User value, Continuation continuation) {
        User user = (User) value;
        MutableSharedFlow sessionFlow = this.stateFlow;
        Result.Companion.getClass();
        Object result = sessionFlow.emit(new Result.Success(user), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other outcome means the
        // emit finished, and Unit is returned, as in emitState.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object emitState(OAuthState oAuthState, Continuation<? super Unit> continuation) {
        MutableSharedFlow sessionFlow = this.stateFlow;
        Result.Companion.getClass();
        Object result = sessionFlow.emit(new Result.Failure(oAuthState), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
