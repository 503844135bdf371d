package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.InfoButton;
import com.dravotra.commonui.views.LikesCounter;
import live.vkplay.commonui.views.LiveTag;
import com.dravotra.commonui.views.ViewersCounter;

/**
 * Holds the views of one stream item. getRoot() returns the ShimmerLayout root; cardRoot, leftPanel and
 * rightPanel are three separate ConstraintLayouts, and shimmerContent is a second ShimmerLayout.
 */
public final class StreamItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView avatar;

    public final TextView channelText;

    public final LinearLayout tagLayout;

    public final ImageView thumbnail;

    public final ConstraintLayout cardRoot;

    public final TextView countText;

    public final ShimmerLayout shimmerContent;

    public final TextView descriptionText;

    public final TextView durationText;

    public final ShimmerLayout root;

    public final ImageView badgeIcon;

    public final ImageView flagIcon;

    public final TextView statusText;

    public final ConstraintLayout leftPanel;

    public final IconButton menuButton;

    public final TextView textA;

    public final InfoButton infoButtonA;

    public final TextView textB;

    public final InfoButton infoButtonB;

    public final TextView textC;

    public final InfoButton infoButtonC;

    public final ImageView previewIcon;

    public final LikesCounter likesCounter;

    public final LiveTag liveTag;

    public final ConstraintLayout rightPanel;

    public final TextView titleText;

    public final ViewersCounter viewersCounter;

    /**
     * All 27 views bind by position, and many share a type. The nine TextViews go to textA, textB,
     * textC, channelText, countText, descriptionText, durationText, statusText and titleText in
     * that order. The five ImageViews go to avatar, badgeIcon, flagIcon, previewIcon and
     * thumbnail. The InfoButtons go to A, B, then C. A swapped argument still compiles.
     */
    public StreamItemBinding(ShimmerLayout shimmerLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, IconButton iconButton, InfoButton infoButton, InfoButton infoButton2, InfoButton infoButton3, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4, ImageView imageView4, LinearLayout linearLayout, LikesCounter likesCounter2, LiveTag liveTag2, TextView textView5, TextView textView6, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShimmerLayout shimmerLayout2, ImageView imageView5, TextView textView7, TextView textView8, TextView textView9, ViewersCounter viewersCounter2) {
        this.root = shimmerLayout;
        this.cardRoot = constraintLayout;
        this.avatar = imageView;
        this.badgeIcon = imageView2;
        this.menuButton = iconButton;
        this.infoButtonA = infoButton;
        this.infoButtonB = infoButton2;
        this.infoButtonC = infoButton3;
        this.textA = textView;
        this.textB = textView2;
        this.textC = textView3;
        this.flagIcon = imageView3;
        this.channelText = textView4;
        this.previewIcon = imageView4;
        this.tagLayout = linearLayout;
        this.likesCounter = likesCounter2;
        this.liveTag = liveTag2;
        this.countText = textView5;
        this.descriptionText = textView6;
        this.leftPanel = constraintLayout2;
        this.rightPanel = constraintLayout3;
        this.shimmerContent = shimmerLayout2;
        this.thumbnail = imageView5;
        this.durationText = textView7;
        this.statusText = textView8;
        this.titleText = textView9;
        this.viewersCounter = viewersCounter2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
