/*
 * One-argument Kotlin lambda that MainNewsBottomSheetView installs as the card button's debounced
 * click handler; each call dispatches BackNavigation, the same event navigateBack sends, and
 * returns Unit.
 */
package mainnews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

public final class ButtonClickListener extends Lambda implements Function1 {
    public final MainNewsBottomSheetView $sheet;

    public ButtonClickListener(MainNewsBottomSheetView mainNewsBottomSheetView) {
        super(1);
        this.$sheet = mainNewsBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the clicked view is null, and the cast rejects any argument that is not a
        // UiButton.
        Intrinsics.checkNotNullParameter((UiButton) obj, "it");
        this.$sheet.dispatchEvent(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);
        return Unit.INSTANCE;
    }
}
