/*
 * Holds the HorizontalScrollView root of a viewer info statistics item; with no inflate here, the
 * caller builds the view and passes it to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewerInfoStatisticsBinding implements ViewBinding {
    public final HorizontalScrollView rootView;

    public ItemViewerInfoStatisticsBinding(HorizontalScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
