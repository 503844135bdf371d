package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import live.sollevel.commonui.error.FullScreenErrorView;

/**
 * The error view is itself the root, and getRoot() returns it.
 */
public final class ErrorBinding implements ViewBinding {

    public final FullScreenErrorView errorView;

    public ErrorBinding(FullScreenErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final View getRoot() {
        return errorView;
    }
}
