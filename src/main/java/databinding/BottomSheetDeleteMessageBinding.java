/*
 * Holds the views of a delete-message bottom sheet: the message text, the delete action with its
 * progress view, and the cancel and close controls. The constructor stores the references
 * unchecked. Only the message is typed as a TextView; the rest are plain View. getRoot returns the
 * root frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDeleteMessageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView message;

    public final View delete;

    public final View deleteProgress;

    public final View cancel;

    public final View close;

    public BottomSheetDeleteMessageBinding(FrameLayout rootView, TextView message, View delete, View deleteProgress, View cancel, View close) {
        this.rootView = rootView;
        this.message = message;
        this.delete = delete;
        this.deleteProgress = deleteProgress;
        this.cancel = cancel;
        this.close = close;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
