package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewersHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView expandIcon;

    public final View text;

    public final View image;

    public ViewersHeaderBinding(LinearLayout rootView, ImageView expandIcon, View text, View image) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.text = text;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
