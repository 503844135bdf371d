/*
 * Wraps a dashboard category placeholder item's LinearLayout root, given through the constructor,
 * as a ViewBinding with no child views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardCategoryPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemDashboardCategoryPlaceholderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
