package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import j5.a_2;

/**
 * Holds a frame root with two image views; all references are fixed at construction.
 */
public final class FrameImagePairBinding implements a_2 {
    public final FrameLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public FrameImagePairBinding(
            FrameLayout root,
            ImageView firstImage,
            ImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    /**
     * Returns the frame root, never either image.
     */
    @Override
    public final View c() {
        return root;
    }

}
