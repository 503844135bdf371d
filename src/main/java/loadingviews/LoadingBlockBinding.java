package loadingviews;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingBlockBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LoadingBlockBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
