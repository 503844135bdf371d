/*
 * Holds a viewer info badge whose whole view is one ImageView; with no inflate here, the caller
 * creates the view and passes it in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewerInfoBadgeBinding implements ViewBinding {
    public final ImageView rootView;

    public ItemViewerInfoBadgeBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
