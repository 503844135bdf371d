/*
 * Singleton function object that takes a MomentsStore and returns its current State; given
 * anything else, its cast fails with ClassCastException.
 */
package live.sollevel.moments.domain.moments.store;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MomentsStateSelector extends Lambda implements Function1 {
    public static final MomentsStateSelector INSTANCE = new MomentsStateSelector(1);

    @Override
    public final Object invoke(Object obj) {
        Store store = (MomentsStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (MomentsStore.State) store.getState();
    }

    public MomentsStateSelector(int i) {
        super(i);
    }
}
