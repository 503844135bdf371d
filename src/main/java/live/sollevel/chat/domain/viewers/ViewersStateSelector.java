/*
 * Shared stateless function that returns a ViewersBottomSheetStore's State as it is at call time.
 */
package live.sollevel.chat.domain.viewers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ViewersStateSelector extends Lambda<ViewersBottomSheetStore.State> implements Function1<ViewersBottomSheetStore, ViewersBottomSheetStore.State> {
    /**
     * Arity 1 matches Function1; one field-less instance serves all callers.
     */
    public static final ViewersStateSelector instance = new ViewersStateSelector(1);

    public ViewersStateSelector(int i) {
        super(i);
    }

    @Override
    public ViewersBottomSheetStore.State invoke(ViewersBottomSheetStore viewersBottomSheetStore) {
        ViewersBottomSheetStore store = viewersBottomSheetStore;
        // A null store throws here before getState is reached.
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
