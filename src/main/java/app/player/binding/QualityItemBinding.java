/*
 * Holds the views of one quality row, a selectable image and a text, in a LinearLayout that
 * getRoot returns. The constructor only stores the views it is given.
 */
package app.player.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class QualityItemBinding implements ViewBinding {
    public final ImageView selectableImage;

    public final LinearLayout root;

    public final TextView text;

    public QualityItemBinding(ImageView selectableImage, LinearLayout root, TextView text) {
        this.selectableImage = selectableImage;
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
