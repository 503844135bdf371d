package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.views.ViewersCounter;

public final class PopularCategoryViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView cover;

    public final ViewersCounter viewers;

    public PopularCategoryViewBinding(FrameLayout rootView, ImageView cover, ViewersCounter viewers) {
        this.rootView = rootView;
        this.cover = cover;
        this.viewers = viewers;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
