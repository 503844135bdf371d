/*
 * Holds two ImageViews. getRoot returns the first, so the second is reached only through its field
 * and is never treated as the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final ImageView first;

    public final ImageView second;

    public ImagePairBinding(ImageView first, ImageView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return first;
    }

}
