/*
 * Holds an icon and a text label inside a LinearLayout root, with getRoot returning the layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearWithIconBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView label;

    /**
     * Argument order is icon, root, label; all three types are distinct, so a misordered call does
     * not compile.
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
    public final View getRoot() {
        return root;
    }

}
