package binding;

import android.view.View;
import android.widget.ImageView;

import j5.a_2;

public final class ImageOnlyBinding implements a_2 {
    public final ImageView image;

    public ImageOnlyBinding(ImageView image) {
        this.image = image;
    }

    /**
     * The image itself is the root; no layout wraps it.
     */
    @Override
    public final View c() {
        return image;
    }

}
