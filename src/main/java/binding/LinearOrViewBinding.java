package binding;

import android.view.View;
import android.widget.LinearLayout;

import j5.a_2;

/**
 * Holds one view whose expected root type depends on kind.
 */
public final class LinearOrViewBinding implements a_2 {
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
    public final View c() {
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
