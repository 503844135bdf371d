/*
 * View binding for a LinearLayout holding an icon and a title; getRoot returns the LinearLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    /**
     * The parameters come in icon, root, title order, unlike the fields. The three types differ,
     * so a misordered call fails to build.
     */
    public RootLayoutBinding(ImageView imageView, LinearLayout rootView, TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
