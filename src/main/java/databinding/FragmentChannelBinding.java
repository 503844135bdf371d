package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentChannelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentChannelBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelBinding bind(View rootView) {
        return new FragmentChannelBinding((ConstraintLayout) rootView);
    }
}
