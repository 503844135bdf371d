/*
 * Holds the GarvoZo header views in a constraint root: a close button, an image, a name, an icon
 * and three description lines.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GarvoZoHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView close;

    public final ImageView image;

    public final TextView name;

    public final ImageView icon;

    public final TextView description1;

    public final TextView description2;

    public final TextView description3;

    /**
     * Parameters come in alphabetical order (close, description1 to description3, icon, image,
     * name), not in field order. The three description TextViews and the three ImageViews share
     * types, so a misordered call compiles and binds the wrong views.
     */
    public GarvoZoHeaderBinding(ConstraintLayout rootView, ImageView close, TextView description1, TextView description2, TextView description3, ImageView icon, ImageView image, TextView name) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.name = name;
        this.icon = icon;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
