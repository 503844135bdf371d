package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class QualityItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public final ImageView selectableImage;

    public QualityItemBinding(LinearLayout rootView, TextView text, ImageView selectableImage) {
        this.rootView = rootView;
        this.text = text;
        this.selectableImage = selectableImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
