package boxes.bottomsheet;

import android.widget.ImageView;

import dh.q_2;

import live.vkplay.boxes.domain.BoxBottomSheetStore;

import rh.j_2;
import rh.l_2;

/**
 * Attached to the close view; a click sends BackEvent, the same event as navigateBack. The
 * argument must be an ImageView.
 */
public final class BoxImageClickAction extends l_2 implements qh.l_2 {
    public final BoxBottomSheetView store;

    public BoxImageClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object f(Object obj) {
        j_2.f((ImageView) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.BackEvent.INSTANCE);
        return q_2.a;
    }
}
