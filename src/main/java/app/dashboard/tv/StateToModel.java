/*
 * Maps a dashboard store state to the model the TV screen renders. A fresh instance receives the
 * state through create and computes the model once in invokeSuspend, without suspending. The model
 * holds the blocks with headings added, the error, the refreshing flag, and whether no loading
 * block is present.
 */
package app.dashboard.tv;

import dh.ResultKt;
import dh.Unit;
import eh.EmptyList;
import app.coroutine.Continuation;
import coroutine.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import dashboard5.DashboardModel;
import qh.Function2;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "live.sollevel.dashboard.tv.dashboard.DashboardTvBinder$stateToModel$1", f = "DashboardTvBinder.kt", l = {}, m = "invokeSuspend")
public final class StateToModel extends SuspendLambda implements Function2 {
    public Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateToModel) (Object) create((DashboardStore.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StateToModel stateToModel = new StateToModel(2, continuation);
        stateToModel.state = obj;
        return (Continuation<Unit>) (Continuation) stateToModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DashboardStore.State state2 = (DashboardStore.State) this.state;
        // When the state holds an error, the model shows no blocks at all, only the error.
        List list = EmptyList.INSTANCE;
        if (state2.error == null) {
            DashboardBlock.Error.instance.getClass();
            // Headings are added only on the error-free path.
            list = DashboardBlock.addHeadings(state2.blocks);
        }
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Collects the loading placeholders only to check whether any exist.
            if (next instanceof DashboardBlock.LoadingBlock) {
                arrayList.add(next);
            }
        }
        // True when nothing is loading. For example, an error state has an empty list, so this is
        // true; a list with one LoadingBlock gives false.
        boolean isEmpty = arrayList.isEmpty();
        return new DashboardModel(list, state2.error, state2.refreshing, isEmpty);
    }

    public StateToModel(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
