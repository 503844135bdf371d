/*
 * Function object that null-checks a quavilia bottom sheet store and returns its current State, so
 * the state can be read through a plain Function1.
 */
package live.sollevel.chat.domain.chat.quavilia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class QuaviLiaStateSelector extends Lambda implements Function1 {
    /**
     * Single shared instance; 1 is the arity handed to Lambda.
     */
    public static final QuaviLiaStateSelector INSTANCE = new QuaviLiaStateSelector(1);

    public QuaviLiaStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        QuaviLiaBottomSheetStore quaviLiaBottomSheetStore = (QuaviLiaBottomSheetStore) obj;
        Intrinsics.checkNotNullParameter(quaviLiaBottomSheetStore, "$this$register");
        return (QuaviLiaBottomSheetStore.State) quaviLiaBottomSheetStore.getState();
    }
}
