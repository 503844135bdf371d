package app.auth;

import com.dravotra.core.auth.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.operators.MutableEventFlow;
import flow.operators.MutableEventFlows;

import kotlin.Unit;

public final class UserStateSinkImpl implements UserStateSink {
    public final MutableEventFlow eventFlow = MutableEventFlows.create(1, 0, 6);

    @Override
    public final MutableEventFlow getUserFlow() {
        return this.eventFlow;
    }

    @Override
    public final Object emitUser(User user, Continuation<? super Unit> continuation) {
        // Emits the raw User, not wrapped in a Result as UserSessionImpl does.
        Object result = this.eventFlow.emit(user, continuation);
        // The suspension marker passes through so the caller suspends; otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
