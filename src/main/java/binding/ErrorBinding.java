/*
 * Holds an error screen's frame root, an avatar image and the binding of a nested error view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.binding.items.ErrorViewBinding;

import androidx.viewbinding.ViewBinding;

public final class ErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView avatar;
    /**
     * errorView is typed as ErrorViewBinding rather than View, so its inner views are reached
     * through that object.
     */
    public final ErrorViewBinding errorView;

    public ErrorBinding(FrameLayout rootView, ImageView avatar, ErrorViewBinding errorView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
