/*
 * A stateless one-argument function, shared as INSTANCE, that takes a DescriptionStore and returns
 * a reset form of its current State. It builds the result through State.copy rather than changing
 * the store.
 */
package live.sollevel.stream.domain.stream.description;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

public final class DescriptionStateResetSelector extends Lambda implements Function1 {
    public static final DescriptionStateResetSelector INSTANCE = new DescriptionStateResetSelector(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Store store = (DescriptionStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // Keeps ownerName and the flag. The result is a copy whose description is EmptyList.
        DescriptionStore.State state = (DescriptionStore.State) store.getState();
        return state.copy(EmptyList.INSTANCE, state.getOwnerName(), state.getLoadError());
    }

    /**
     * The 1 passed by INSTANCE is the Lambda arity, matching the single parameter of invoke.
     */
    public DescriptionStateResetSelector(int i2) {
        super(i2);
    }
}
