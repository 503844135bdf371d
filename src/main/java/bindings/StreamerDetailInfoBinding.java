/*
 * Binding with a single FrameLayout root, stored by the constructor and returned by getRoot with
 * that narrower type.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StreamerDetailInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public StreamerDetailInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
