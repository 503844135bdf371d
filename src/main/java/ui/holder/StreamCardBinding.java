/*
 * Holds a stream card's views: the eleven-argument constructor fills every final field in
 * parameter order, and getRoot returns shimmerRoot.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.commonui.views.LiveTag;

/**
 * Holds two ShimmerLayouts: shimmerRoot is what getRoot() returns, while shimmerContent is a separate
 * layout. Swapping them changes which view callers get as root.
 */
public final class StreamCardBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView avatar;

    public final LinearLayout badgeContainer;

    public final InfoButton helpButton;

    public final InfoButton infoButton;

    public final LiveTag liveTag;

    public final IconButton menuButton;

    public final ShimmerLayout shimmerContent;

    public final ShimmerLayout shimmerRoot;

    public final TextView subtitleText;

    public final ImageView thumbnail;

    public final TextView titleText;

    /**
     * The nine mutable fields from here down are never set by the constructor, so each stays null
     * until a caller assigns it; code reading them must handle null.
     */
    public ImageView avatarOffline;

    public IconButton backButton;

    public InfoButton buttonFollowOffline;

    public InfoButton buttonSubscribeOffline;

    public TextView countSubscribers;

    public ImageView cover;

    public View infoButtonsOffline;

    public TextView nameOffline;

    public ShimmerLayout shimmer;

    /**
     * Parameters are positional, and several share a type (two ImageViews, two InfoButtons, two
     * TextViews, two ShimmerLayouts), so swapped arguments still compile. The first ShimmerLayout
     * becomes the root and the last becomes shimmerContent.
     */
    public StreamCardBinding(ShimmerLayout shimmerLayout, ImageView imageView, IconButton iconButton, InfoButton infoButton2, InfoButton infoButton3, TextView textView, ImageView imageView2, LinearLayout linearLayout, LiveTag liveTag2, TextView textView2, ShimmerLayout shimmerLayout2) {
        this.shimmerRoot = shimmerLayout;
        this.thumbnail = imageView;
        this.menuButton = iconButton;
        // infoButton takes the first InfoButton argument and helpButton the second.
        this.infoButton = infoButton2;
        this.helpButton = infoButton3;
        this.titleText = textView;
        this.avatar = imageView2;
        this.badgeContainer = linearLayout;
        this.liveTag = liveTag2;
        this.subtitleText = textView2;
        this.shimmerContent = shimmerLayout2;
    }

    @Override
    public final View getRoot() {
        return this.shimmerRoot;
    }
}
