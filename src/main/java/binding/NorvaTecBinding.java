/*
 * Holds a frame root with a progress view, a web view slot and an error view. All three are typed
 * as plain View, so only View members such as visibility are reachable without a cast.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class NorvaTecBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View progress;

    public final View webView;

    public final View errorView;

    public NorvaTecBinding(FrameLayout rootView, View progress, View webView, View errorView) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
