package binding;

import android.view.View;
import android.widget.ImageView;

import j5.a_2;

public final class ImagePairBinding implements a_2 {
    public final ImageView first;

    public final ImageView second;

    public ImagePairBinding(ImageView first, ImageView second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The first image is returned as the root; the second never is.
     */
    @Override
    public final View c() {
        return first;
    }

}
