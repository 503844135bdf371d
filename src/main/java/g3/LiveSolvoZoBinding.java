/*
 * Holds a ConstraintLayout root for ViewBinding. It has no inflate or bind method, so callers pass
 * the root to the constructor.
 */
package g3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LiveSolvoZoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LiveSolvoZoBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
