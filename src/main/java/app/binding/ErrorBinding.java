package app.binding;

import android.view.View;

import j5.a_2;
import live.sollevel.commonui.error.FullScreenErrorView;

/**
 * The error view is itself the root, and c() returns it.
 */
public final class ErrorBinding implements a_2 {

    public final FullScreenErrorView errorView;

    public ErrorBinding(FullScreenErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final View c() {
        return errorView;
    }
}
