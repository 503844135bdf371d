package live.sollevel.studio.domain.changeaccess;

import com.google.android.gms.internal.cast.k9_2;

import i7.c_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer for the change-access store: it turns each result into the next state.
 */
public final class ChangeAccessReducer implements c_2 {
    @Override
    public final Object a(Object obj, Object obj2) {
        ChangeAccessStore.State state = (ChangeAccessStore.State) obj;
        ChangeAccessStoreFactory.ChangeAccessResult changeAccessResult = (ChangeAccessStoreFactory.ChangeAccessResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(changeAccessResult, "result");
        if (changeAccessResult instanceof ChangeAccessStoreFactory.ChangeAccessResult.ChangeSubscriptionsLevels) {
            List<ChangeAccessStore.SubscriptionLevel> list = ((ChangeAccessStoreFactory.ChangeAccessResult.ChangeSubscriptionsLevels) changeAccessResult).levels;
            Intrinsics.checkNotNullParameter(list, "subscriptionsLevels");
            // The new state is built from the levels alone, so nothing from the previous state
            // carries over.
            return new ChangeAccessStore.State(list);
        }
        // Any other result type throws, so a new result subclass needs its own branch here.
        throw new k9_2();
    }
}
