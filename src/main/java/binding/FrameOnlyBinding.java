/*
 * Wraps one FrameLayout that is both the binding's only field and the view getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {
    public final FrameLayout frame;

    public FrameOnlyBinding(FrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return frame;
    }

}
