package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vk.auth.ui.fastlogin.StickyRecyclerView;

public final class ChangeAccessBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View back;

    public final TextView title;

    public final View recyclerView;

    public final StickyRecyclerView levelsRecycler;

    public ChangeAccessBinding(FrameLayout rootView, View back, TextView title, View recyclerView, StickyRecyclerView levelsRecycler) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.recyclerView = recyclerView;
        this.levelsRecycler = levelsRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
