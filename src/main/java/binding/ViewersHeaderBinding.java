/*
 * Holds a viewers header row in a linear root, with an expand icon, a text and an image.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewersHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView expandIcon;

    public final TextView text;

    public final ImageView image;

    /**
     * The root is stored only in root, not in a rootView field. The two ImageViews come in as
     * expandIcon then image, so swapping them compiles unnoticed.
     */
    public ViewersHeaderBinding(LinearLayout rootView, ImageView expandIcon, ImageView image, TextView text) {
        this.root = rootView;
        this.expandIcon = expandIcon;
        this.text = text;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
