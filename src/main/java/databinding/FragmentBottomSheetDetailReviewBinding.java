package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetDetailReviewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView feed;

    public FragmentBottomSheetDetailReviewBinding(FrameLayout rootView, RecyclerView feed) {
        this.rootView = rootView;
        this.feed = feed;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
