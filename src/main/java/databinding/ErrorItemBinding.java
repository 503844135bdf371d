/*
 * Holds an error row: the root frame, an error view and an avatar view, all stored unchecked by
 * the constructor. getRoot returns the root frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ErrorItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View errorView;

    public final View avatar;

    public ErrorItemBinding(FrameLayout rootView, View errorView, View avatar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.avatar = avatar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
