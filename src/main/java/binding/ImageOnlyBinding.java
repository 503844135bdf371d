/*
 * Wraps one ImageView that is both the only field and the view getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView image;

    public ImageOnlyBinding(ImageView image) {
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return image;
    }

}
