/*
 * A binding that keeps only a FrameLayout root, passed to the constructor and returned by getRoot;
 * it has no bind method.
 */
package live.vkplay.subscriptions.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTvSubscriptionsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvSubscriptionsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
