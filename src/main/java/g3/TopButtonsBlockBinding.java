/*
 * Wraps a LinearLayout root as a ViewBinding. The caller supplies the view, since no inflate
 * exists.
 */
package g3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TopButtonsBlockBinding implements ViewBinding {
    public final LinearLayout rootView;

    public TopButtonsBlockBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
