/*
 * Turns a ChangeAccessResult into the next ChangeAccessStore.State. Its one handled result,
 * ChangeSubscriptionsLevels, builds a fresh state from its level list, so the previous state is
 * replaced outright rather than merged.
 */
package live.sollevel.studio.domain.changeaccess;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccessReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        ChangeAccessStore.State state = (ChangeAccessStore.State) obj;
        ChangeAccessStoreFactory.ChangeAccessResult changeAccessResult = (ChangeAccessStoreFactory.ChangeAccessResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(changeAccessResult, "result");
        // Any other ChangeAccessResult subclass reaches the throw below, so a new result type
        // needs its own branch here.
        if (changeAccessResult instanceof ChangeAccessStoreFactory.ChangeAccessResult.ChangeSubscriptionsLevels) {
            List<ChangeAccessStore.SubscriptionLevel> list = ((ChangeAccessStoreFactory.ChangeAccessResult.ChangeSubscriptionsLevels) changeAccessResult).levels;
            Intrinsics.checkNotNullParameter(list, "subscriptionsLevels");
            return new ChangeAccessStore.State(list);
        }
        throw new NoWhenBranchMatchedException();
    }
}
