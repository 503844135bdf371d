package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChangeAccessBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View levelsRecycler;

    public final View back;

    public final TextView title;

    public final View recyclerView;

    public ChangeAccessBinding(FrameLayout rootView, View levelsRecycler, View back, TextView title, View recyclerView) {
        this.rootView = rootView;
        this.levelsRecycler = levelsRecycler;
        this.back = back;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
