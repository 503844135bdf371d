/*
 * Holds the views of a hidden-channel list row (a linear root with an avatar, a close button and a
 * title) so row code reaches them through fields instead of lookups. Each reference is set once in
 * the constructor and never changes.
 */
package app.viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;

public final class ItemHiddenChannelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView avatar;

    public final IconButton close;

    public final TextView title;

    public ItemHiddenChannelBinding(LinearLayout rootView, ImageView avatar, IconButton close, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.close = close;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
