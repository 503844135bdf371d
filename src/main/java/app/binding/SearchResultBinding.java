package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public SearchResultBinding(ConstraintLayout rootView, ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
