/*
 * Stateless single-argument function that takes a BoxBottomSheetStore and returns its current
 * State by casting getState(); a null store fails the parameter check.
 */
package live.sollevel.boxes.domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxBottomSheetStateSelector extends Lambda implements Function1 {
    /**
     * Shared instance; the arity of 1 given to Lambda matches Function1.
     */
    public static final BoxBottomSheetStateSelector INSTANCE = new BoxBottomSheetStateSelector(1);

    public BoxBottomSheetStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BoxBottomSheetStore register = (BoxBottomSheetStore) obj;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return (BoxBottomSheetStore.State) register.getState();
    }
}
