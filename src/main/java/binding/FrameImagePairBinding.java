/*
 * Holds two ImageViews with their FrameLayout root, set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImagePairBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * firstImage and secondImage share a type, so the second and third arguments land on them by
     * position only.
     */
    public FrameImagePairBinding(
            FrameLayout root,
            ImageView firstImage,
            ImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
