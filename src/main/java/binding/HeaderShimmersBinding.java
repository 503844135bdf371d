package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View nameShimmer;

    public final View subscribersShimmer;

    public final View buttonsLayoutShimmer;

    public HeaderShimmersBinding(ConstraintLayout rootView, View nameShimmer, View subscribersShimmer, View buttonsLayoutShimmer) {
        this.rootView = rootView;
        this.nameShimmer = nameShimmer;
        this.subscribersShimmer = subscribersShimmer;
        this.buttonsLayoutShimmer = buttonsLayoutShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
