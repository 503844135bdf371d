/*
 * Wraps an already built ConstraintLayout as a ViewBinding, and getRoot hands back that same
 * layout typed as a plain View.
 */
package app.binding.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the layout exactly as given, with no lookup or type check.
     */
    public ConstraintOnlyBinding(@NonNull final ConstraintLayout root0) {
        this.root = root0; 
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

}
