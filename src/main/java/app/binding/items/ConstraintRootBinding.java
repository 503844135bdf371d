/*
 * Exposes an existing ConstraintLayout through the ViewBinding interface; the constructor keeps
 * the passed layout, and getRoot returns it unchanged.
 */
package app.binding.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Performs no view lookup, so the caller must supply the intended root itself.
     */
    public ConstraintRootBinding(@NonNull final ConstraintLayout root0) {
        this.root = root0; 
    }

}
