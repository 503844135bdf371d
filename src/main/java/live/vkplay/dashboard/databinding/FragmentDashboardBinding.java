/*
 * Binds the dashboard fragment, whose root is a LinearLayout. bind looks up no child views and
 * only casts the root, so any other root type fails there.
 */
package live.vkplay.dashboard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentDashboardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentDashboardBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDashboardBinding bind(View rootView) {
        return new FragmentDashboardBinding((LinearLayout) rootView);
    }
}
