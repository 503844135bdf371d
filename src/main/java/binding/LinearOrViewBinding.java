package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one view whose expected root type depends on kind.
 */
public final class LinearOrViewBinding implements ViewBinding {
    public final int kind;
    public final View view;

    public LinearOrViewBinding(
            View view,
            int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Kind 0 returns the plain view; any other kind treats it as a LinearLayout.
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return view;
            default:
                // For any kind other than 0, a view that is not a LinearLayout throws
                // ClassCastException.
                return (LinearLayout) view;
        }
    }

}
