/*
 * Holds one card's cover, title and viewer counter as final fields. The constructor stores them
 * unchecked, so a null passed in stays null, and getRoot returns the FrameLayout. The class has no
 * static inflate or bind, so LayoutsInflateTest passes over it.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.views.ViewersCounter;

public final class PopularCategoryViewBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView cover;

    public final TextView title;

    public final ViewersCounter viewers;

    public PopularCategoryViewBinding(FrameLayout root, ImageView cover, TextView title, ViewersCounter viewers) {
        this.root = root;
        this.cover = cover;
        this.title = title;
        this.viewers = viewers;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
