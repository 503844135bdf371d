/*
 * A stateless function object that, given a StudioBottomSheetStore, returns its current State.
 * INSTANCE is shared, and the 1 passed to Lambda is its arity.
 */
package live.sollevel.studio.domain.studio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StudioBottomSheetStateSelector extends Lambda implements Function1 {
    public static final StudioBottomSheetStateSelector INSTANCE = new StudioBottomSheetStateSelector(1);

    @Override
    public final Object invoke(Object obj) {
        StudioBottomSheetStore studioBottomSheetStore = (StudioBottomSheetStore) obj;
        // A null store fails here before getState is called.
        Intrinsics.checkNotNullParameter(studioBottomSheetStore, "$this$register");
        return (StudioBottomSheetStore.State) studioBottomSheetStore.getState();
    }

    public StudioBottomSheetStateSelector(int i) {
        super(i);
    }
}
