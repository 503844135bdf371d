package boxes.bottomsheet;

import android.os.Bundle;

import app.util.AppUtils;

import dh.q_2;

import rh.j_2;
import rh.l_2;

/**
 * Despite the name, the store field holds the fragment that receives the result.
 */
public final class BoxUpdateEffect extends l_2 implements qh.l_2 {
    public final BoxBottomSheetFragment store;

    public BoxUpdateEffect(BoxBottomSheetFragment boxBottomSheetFragment) {
        super(1);
        store = boxBottomSheetFragment;
    }

    @Override
    public final Object f(Object obj) {
        BoxBottomSheetLabel boxBottomSheetLabel = (BoxBottomSheetLabel) obj;
        j_2.f(boxBottomSheetLabel, "label");
        // Only DismissLabel acts: it posts an empty Bundle under "update_boxes_list". Every other
        // label is ignored.
        if (j_2.a(boxBottomSheetLabel, BoxBottomSheetLabel.DismissLabel.INSTANCE)) {
            Bundle bundle = Bundle.EMPTY;
            j_2.e(bundle, "EMPTY");
            AppUtils.setFragmentResult(bundle, this.store, "update_boxes_list");
        }
        return q_2.a;
    }
}
