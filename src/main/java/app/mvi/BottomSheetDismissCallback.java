package app.mvi;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.b_2;

/**
 * Behavior callback added in onCreateDialog. It dismisses the dialog when the reported state is 4.
 */
public final class BottomSheetDismissCallback extends BottomSheetBehavior.c_2 {
    public final b_2 dialog;

    public BottomSheetDismissCallback(final ActivityBottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void b(final View view) {
    }

    @Override
    public final void c(
            final View view,
            final int newState
    ) {
        // Any other state leaves the dialog open.
        if (newState == 4) {
            dialog.dismiss();
        }
    }
}
