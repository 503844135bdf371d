package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GarvoZoHeaderShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public GarvoZoHeaderShimmersBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
