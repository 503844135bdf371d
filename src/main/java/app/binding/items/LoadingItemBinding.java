/*
 * Holds a ConstraintLayout root and four plain View children, already found by the caller, under
 * the names ownerName, firstLine, secondLine and categoryTitle; getRoot returns the root. It has
 * no inflate or bind step of its own.
 */
package app.binding.items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View ownerName;

    public final View firstLine;

    public final View secondLine;

    public final View categoryTitle;

    public LoadingItemBinding(ConstraintLayout rootView, View ownerName, View firstLine, View secondLine, View categoryTitle) {
        this.rootView = rootView;
        this.ownerName = ownerName;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
