package live.sollevel.moments.domain.moments.store;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import p6.c_2$h;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsStoreExecutor extends p6.c_2<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    public MomentsStoreExecutor(e6.a_2 dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object g(Object obj, c_2$h executorContext, Continuation continuation) {
        MomentsStore.Effect back;
        if (Intrinsics.areEqual((MomentsStore.ScreenEvent) obj, MomentsStore.ScreenEvent.BackClicked.INSTANCE)) {
            back = MomentsStore.Effect.Back.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
        Object i = i(back, continuation);
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return i;
        }
        return Unit.INSTANCE;
    }
}
