package boxes.bottomsheet;

import com.google.android.material.button.MaterialButton;

import dh.q_2;

import live.vkplay.boxes.domain.BoxBottomSheetStore;

import rh.j_2;
import rh.l_2;

/**
 * Attached to the header tint button; any click sends RetryEvent. A non-MaterialButton argument
 * throws ClassCastException.
 */
public final class BoxTintButtonClickAction extends l_2 implements qh.l_2 {
    public final BoxBottomSheetView store;

    public BoxTintButtonClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object f(Object obj) {
        j_2.f((MaterialButton) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.RetryEvent.INSTANCE);
        return q_2.a;
    }
}
