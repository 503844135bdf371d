/*
 * Holds the FrameLayout root of a player screen; the caller supplies the root, since there is no
 * inflate or bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StreamPlayerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public StreamPlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
