/*
 * Pairs a ConstraintLayout root with one content view of any type; getRoot exposes only the root,
 * and contentView is reached through its public field.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentView;

    public ConstraintViewBinding(ConstraintLayout root, View contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
