/*
 * Handles labels for the bottom sheet fragment. DismissLabel sets an empty Bundle as the
 * fragment's result, with update_boxes_list, through AppUtils. Any other label does nothing. Unit
 * is returned in both cases.
 */
package boxes.bottomsheet;

import android.os.Bundle;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxUpdateEffect extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BoxBottomSheetFragment store;

    public BoxUpdateEffect(BoxBottomSheetFragment boxBottomSheetFragment) {
        super(1);
        store = boxBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BoxBottomSheetLabel boxBottomSheetLabel = (BoxBottomSheetLabel) obj;
        Intrinsics.checkNotNullParameter(boxBottomSheetLabel, "label");
        if (Intrinsics.areEqual(boxBottomSheetLabel, BoxBottomSheetLabel.DismissLabel.INSTANCE)) {
            // Bundle.EMPTY carries no data, so a listener gets only the signal under that key.
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
            AppUtils.setFragmentResult(bundle, this.store, "update_boxes_list");
        }
        return Unit.INSTANCE;
    }
}
