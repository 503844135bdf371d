package live.sollevel.moments.domain.moments.store;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import com.dravotra.coroutines.DispatchersProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsStoreExecutor extends SuspendDelegationExecutor<MomentsStore.ScreenEvent, MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    public MomentsStoreExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(MomentsStore.ScreenEvent obj, Function0 getState, Continuation continuation) {
        MomentsStore.Effect back;
        if (Intrinsics.areEqual(obj, MomentsStore.ScreenEvent.BackClicked.INSTANCE)) {
            back = MomentsStore.Effect.Back.INSTANCE;
        } else {
            return super.executeIntent(obj, getState, continuation);
        }
        Object i = emit(back, continuation);
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return i;
        }
        return Unit.INSTANCE;
    }
}
