package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import j5.a_2;

/**
 * Wraps a layout whose only bound view is its ConstraintLayout root.
 */
public final class ConstraintRootBinding implements a_2 {

    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View c() {
        return root;
    }
}
