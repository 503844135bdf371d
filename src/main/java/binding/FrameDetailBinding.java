/*
 * Holds the views of a FrameLayout-rooted layout: an info button, an avatar image, an action
 * button and three text views, all set once in the constructor, with the frame returned by
 * getRoot.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.commonui.views.UiButton;

public final class FrameDetailBinding implements ViewBinding {
    public final FrameLayout root;

    public final InfoButton infoButton;

    public final ImageView avatar;

    public final TextView titleView;

    public final UiButton actionButton;

    public final TextView subtitleView;

    public final TextView footerView;

    /**
     * titleView, subtitleView and footerView are all TextViews at positions 4, 6 and 7, so only
     * their order keeps each text on its intended field.
     */
    public FrameDetailBinding(
            FrameLayout root,
            InfoButton infoButton,
            ImageView avatar,
            TextView titleView,
            UiButton actionButton,
            TextView subtitleView,
            TextView footerView) {
        this.root = root;
        this.infoButton = infoButton;
        this.avatar = avatar;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
