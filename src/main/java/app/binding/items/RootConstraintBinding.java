/*
 * Wraps a ConstraintLayout built elsewhere as a ViewBinding; getRoot returns exactly the layout
 * given to the constructor, and nothing is inflated or looked up here.
 */
package app.binding.items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootConstraintBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
