/*
 * Show listener that BaseMviBottomSheetFragment.onCreateDialog installs. When the dialog is shown,
 * it checks that both captured references are non-null and looks up the Material
 * design_bottom_sheet view inside the dialog.
 */
package app.mvi;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final ActivityBottomSheetDialog dialog;
    public final BaseMviBottomSheetFragment fragment;

    public BottomSheetShowListener(
            final ActivityBottomSheetDialog dialog,
            final BaseMviBottomSheetFragment fragment
    ) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.dialog.findViewById(R.id.design_bottom_sheet);
    }
}
