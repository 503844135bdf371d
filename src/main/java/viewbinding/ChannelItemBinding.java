package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;

public final class ChannelItemBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final View avatar;

    public final TextView displayName;

    /** The row's root, read where the row needs its context. */
    public final ViewGroup root;

    /** The close icon of item_hidden_channel: a tap on it unhides the channel. */
    public final IconButton clickArea;

    public ChannelItemBinding(ViewGroup rootView, View avatar, TextView displayName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.displayName = displayName;
        this.root = rootView;
        // This form has no close icon.
        this.clickArea = null;
    }

    /**
     * The binding of item_hidden_channel: avatar, close icon and title.
     */
    public ChannelItemBinding(LinearLayout rootView, ImageView avatar, IconButton close, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.displayName = title;
        this.root = rootView;
        this.clickArea = close;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
