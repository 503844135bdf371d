package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GarvoZoHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View image;

    public final TextView name;

    public final View icon;

    public final View description1;

    public final View description2;

    public final View description3;

    public GarvoZoHeaderBinding(FrameLayout rootView, View image, TextView name, View icon, View description1, View description2, View description3) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.icon = icon;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
