/*
 * Holds a text label and an icon inside a LinearLayout root, set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextImageBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView label;

    public final ImageView icon;

    /**
     * Takes icon, root and label in that order, which differs from the field order.
     */
    public LinearTextImageBinding(
            ImageView icon,
            LinearLayout root,
            TextView label) {
        this.root = root;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
