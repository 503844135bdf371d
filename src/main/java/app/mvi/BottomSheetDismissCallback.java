/*
 * Dismisses the bottom-sheet dialog when the sheet reaches state 4,
 * BottomSheetBehavior.STATE_COLLAPSED, so a collapsed sheet closes instead of staying at its peek
 * height. Slide offsets are ignored.
 */
package app.mvi;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;

    public BottomSheetDismissCallback(final ActivityBottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(final View view, final float slideOffset) {
    }

    @Override
    public final void onStateChanged(
            final View view,
            final int newState
    ) {
        if (newState == 4) {
            dialog.dismiss();
        }
    }
}
