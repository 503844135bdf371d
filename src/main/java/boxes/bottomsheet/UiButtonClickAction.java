/*
 * Callback for the main sheet button: it null-checks the clicked view as a UiButton and dispatches
 * GoToShopEvent. In the actor, a GoToShop effect forwards the router to a link screen.
 */
package boxes.bottomsheet;

import kotlin.Unit;

import live.sollevel.boxes.domain.BoxBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiButtonClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BoxBottomSheetView store;

    public UiButtonClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the clicked view is not a UiButton.
        Intrinsics.checkNotNullParameter((UiButton) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.GoToShopEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
