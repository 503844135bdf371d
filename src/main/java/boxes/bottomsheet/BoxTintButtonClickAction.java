/*
 * Callback that BoxBottomSheetView attaches to the error layout's retry button. Each click that
 * passes the 500 ms debounce dispatches RetryEvent through the view.
 */
package boxes.bottomsheet;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import live.sollevel.boxes.domain.BoxBottomSheetStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxTintButtonClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BoxBottomSheetView store;

    public BoxTintButtonClickAction(BoxBottomSheetView boxBottomSheetView) {
        super(1);
        store = boxBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the clicked view is not a MaterialButton.
        Intrinsics.checkNotNullParameter((MaterialButton) obj, "it");
        store.dispatchEvent(BoxBottomSheetStore.BoxBottomSheetEvent.RetryEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
