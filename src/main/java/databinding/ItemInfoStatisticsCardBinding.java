/*
 * Holds a statistics card's views, a title, a counter and a highlight image inside a LinearLayout
 * root, all handed to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemInfoStatisticsCardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView counter;

    public final TextView title;

    public final ImageView highlight;

    public final View layout;

    /**
     * The layout argument serves as both rootView and layout, so the two fields always point to
     * the same view.
     */
    public ItemInfoStatisticsCardBinding(ImageView highlight, LinearLayout layout, TextView title, TextView counter) {
        this.rootView = layout;
        this.counter = counter;
        this.title = title;
        this.highlight = highlight;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
