package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChannelItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View avatar;

    public final TextView displayName;

    public ChannelItemBinding(FrameLayout rootView, View avatar, TextView displayName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.displayName = displayName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
