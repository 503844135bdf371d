/*
 * Wraps a hidden channel layout's LinearLayout root, passed to the constructor, as a ViewBinding
 * that exposes no child views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class HiddenChannelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HiddenChannelBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
