/*
 * Wraps a FrameLayout the caller already has as a view binding; it looks up no children, and
 * getRoot returns that same layout.
 */
package layoutbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LiveSeekBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LiveSeekBarBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
