package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewerInfoHeaderShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemViewerInfoHeaderShimmersBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
