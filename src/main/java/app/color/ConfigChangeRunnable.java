package app.color;

import android.app.Dialog;
import android.content.res.Configuration;

import app.mvi.BaseMviBottomSheetFragment;
import app.mvi.BottomSheetConstants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Posted by BaseMviBottomSheetFragment after a configuration change. It applies the orientation rule of
 * onCreateDialog to the sheet that is already shown: landscape gets the fixed peek height, portrait the
 * automatic one.
 */
public final class ConfigChangeRunnable implements Runnable {
    public final Configuration newConfig;
    public final BaseMviBottomSheetFragment fragment;

    public ConfigChangeRunnable(final Configuration newConfig, final BaseMviBottomSheetFragment fragment) {
        this.newConfig = newConfig;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final Dialog dialog = this.fragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setPeekHeight(
                    this.newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? BottomSheetConstants.peekHeight : BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
    }
}
