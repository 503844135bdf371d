/*
 * Shared single-argument function that reads the current State out of a MainNewsBottomSheetStore;
 * INSTANCE is the one copy built here, with arity 1.
 */
package live.boosty.domain.mainnews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainNewsStateSelector extends Lambda<MainNewsBottomSheetStore.State> implements Function1<MainNewsBottomSheetStore, MainNewsBottomSheetStore.State> {
    public static final MainNewsStateSelector INSTANCE = new MainNewsStateSelector(1);

    public MainNewsStateSelector(int arity) {
        super(arity);
    }

    @Override
    public MainNewsBottomSheetStore.State invoke(MainNewsBottomSheetStore store) {
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // The value from getState is cast to State; a null store fails the check above first.
        return (MainNewsBottomSheetStore.State) store.getState();
    }
}
