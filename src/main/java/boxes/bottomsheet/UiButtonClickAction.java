package boxes.bottomsheet;

import dh.q_2;

import live.vkplay.boxes.domain.BoxBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

import rh.j_2;
import rh.l_2;

/**
 * Attached to boxBottomSheetButton; a click sends GoToShopEvent. The argument must cast to
 * UiButton or ClassCastException follows.
 */
public final class UiButtonClickAction extends l_2 implements qh.l_2 {
    public final BoxBottomSheetView store;

    public UiButtonClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object f(Object obj) {
        j_2.f((UiButton) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.GoToShopEvent.INSTANCE);
        return q_2.a;
    }
}
