/*
 * Holds a LinearLayout root with one text view and two image views, all passed in by the caller.
 * The constructor stores them as given, without lookup or checks, and getRoot returns the root.
 */
package live.vkplay.streaminfo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PrimaryInfoButtonViewLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView centralTextView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public PrimaryInfoButtonViewLayoutBinding(LinearLayout rootView, TextView centralTextView, ImageView leftImage, ImageView rightImage) {
        this.rootView = rootView;
        this.centralTextView = centralTextView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
