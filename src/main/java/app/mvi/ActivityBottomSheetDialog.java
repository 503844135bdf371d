/*
 * A BottomSheetDialog bound to a FragmentActivity. It routes cancel through the activity's back
 * handling and limits its window width to the bottom_sheet_width dimension.
 */
package app.mvi;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import live.vkplay.app.R;

public final class ActivityBottomSheetDialog extends BottomSheetDialog {
    public final Activity activity;

    public ActivityBottomSheetDialog(
            @NonNull final FragmentActivity activity,
            final int themeResId
    ) {
        super(activity, themeResId);
        this.activity = activity;
    }

    // Cancelling is handed over to the host activity's back handling.
    @Override
    public void cancel() {
        this.activity.onBackPressed();
    }

    @CallSuper
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int bottomSheetWidth = getContext().getResources().getDimensionPixelSize(
                R.dimen.bottom_sheet_width
        );
        final Window window = getWindow();
        // getWindow can return null. A dimension of 0 or less means no width limit, so the sheet
        // spans the full width, while the height always matches the parent.
        if (window != null) {
            window.setLayout(
                    bottomSheetWidth > 0 ? bottomSheetWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }
}
