package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View actionShimmer;

    public final View buttonsLayoutShimmer;

    public ActionShimmersBinding(ConstraintLayout rootView, View actionShimmer, View buttonsLayoutShimmer) {
        this.rootView = rootView;
        this.actionShimmer = actionShimmer;
        this.buttonsLayoutShimmer = buttonsLayoutShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
