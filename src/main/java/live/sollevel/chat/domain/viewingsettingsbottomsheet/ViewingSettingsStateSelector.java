/*
 * Shared stateless function that returns a ViewingSettingsBottomSheetStore's State as read at call
 * time.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ViewingSettingsStateSelector extends Lambda<ViewingSettingsBottomSheetStore.State> implements Function1<ViewingSettingsBottomSheetStore, ViewingSettingsBottomSheetStore.State> {
    /**
     * Created with arity 1 to match Function1; it has no fields, so one instance serves all
     * callers.
     */
    public static final ViewingSettingsStateSelector instance = new ViewingSettingsStateSelector(1);

    public ViewingSettingsStateSelector(int i) {
        super(i);
    }

    @Override
    public ViewingSettingsBottomSheetStore.State invoke(ViewingSettingsBottomSheetStore viewingSettingsBottomSheetStore) {
        ViewingSettingsBottomSheetStore store = viewingSettingsBottomSheetStore;
        // A null store throws here before getState is called.
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
