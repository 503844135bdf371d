package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View scroll;

    public SearchViewBinding(FrameLayout rootView, View scroll) {
        this.rootView = rootView;
        this.scroll = scroll;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
