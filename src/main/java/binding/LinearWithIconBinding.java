package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import j5.a_2;

public final class LinearWithIconBinding implements a_2 {
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView label;

    /**
     * The parameter order differs from the field order: icon comes first, then root, then label.
     */
    public LinearWithIconBinding(
            ImageView icon,
            LinearLayout root,
            TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View c() {
        return root;
    }

}
