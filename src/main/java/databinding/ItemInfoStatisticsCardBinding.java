package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemInfoStatisticsCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView counter;

    public final TextView title;

    public final ImageView highlight;

    public final View layout;

    public ItemInfoStatisticsCardBinding(FrameLayout rootView, TextView counter, TextView title, ImageView highlight, View layout) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
        this.highlight = highlight;
        this.layout = layout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
