/*
 * Pairs a FrameLayout root with one preview view typed only as View; the constructor stores both
 * unchecked, and getRoot returns the root.
 */
package zG;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SeekPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View imageView;

    public SeekPreviewBinding(FrameLayout rootView, View imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
