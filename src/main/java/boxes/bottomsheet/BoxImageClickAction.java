/*
 * Close-icon callback: it null-checks the clicked ImageView and dispatches BackEvent, the same
 * event navigateBack sends.
 */
package boxes.bottomsheet;

import android.widget.ImageView;

import kotlin.Unit;

import live.sollevel.boxes.domain.BoxBottomSheetStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxImageClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BoxBottomSheetView store;

    public BoxImageClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast needs an ImageView; the clicked view itself is not used otherwise.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.BackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
