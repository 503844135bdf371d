package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.ViewersCounter;

public final class SearchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView name;

    public final View avatar;

    public final ViewersCounter viewers;

    public final TextView category;

    public SearchItemBinding(ConstraintLayout rootView, TextView name, View avatar, ViewersCounter viewers, TextView category) {
        this.rootView = rootView;
        this.name = name;
        this.avatar = avatar;
        this.viewers = viewers;
        this.category = category;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
