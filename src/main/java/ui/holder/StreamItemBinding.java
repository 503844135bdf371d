/*
 * Gives typed access to the views of the TV stream info layout. bind looks up twenty-six children
 * of the given root by id and stops with a NullPointerException at the first one that is absent.
 * It passes them, with the root cast to ShimmerLayout, to the constructor. The constructor stores
 * each view under a generic field name and then copies most of them into a second set of final
 * fields, mostly named after their layout ids, so two fields often hold the same view object.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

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
    /**
     * Found under R.id.avatar_offline; avatarOffline holds the same ImageView.
     */
    public final ImageView avatar;

    /**
     * Holds the view found under R.id.status_online; statusOnline is the same TextView, and no
     * channel id is looked up.
     */
    public final TextView channelText;

    /**
     * Holds the info_buttons_offline container, also exposed as infoButtonsOffline.
     */
    public final LinearLayout tagLayout;

    /**
     * Found under R.id.avatar_online; avatarOnline is the same ImageView.
     */
    public final ImageView thumbnail;

    public final ConstraintLayout cardRoot;

    /**
     * Found under R.id.count_subscribers and aliased by countSubscribers.
     */
    public final TextView countText;

    /**
     * Found under R.id.shimmer; it is a descendant of root, not root itself, and is aliased by
     * shimmer.
     */
    public final ShimmerLayout shimmerContent;

    /**
     * Found under R.id.count_subscribers_online and aliased by countSubscribersOnline.
     */
    public final TextView descriptionText;

    /**
     * Found under R.id.date and aliased by date.
     */
    public final TextView durationText;

    public final ShimmerLayout root;

    /**
     * The badge_icon view; unlike most views here it has no second name.
     */
    public final ImageView badgeIcon;

    public final ImageView flagIcon;

    /**
     * Found under R.id.time, not R.id.status, and aliased by time.
     */
    public final TextView statusText;

    /**
     * Found under R.id.offline and aliased by offline.
     */
    public final ConstraintLayout leftPanel;

    public final IconButton menuButton;

    /**
     * Found under R.id.name_offline; nameOffline is the same TextView.
     */
    public final TextView textA;

    /**
     * Found under R.id.button_follow_offline and aliased by buttonFollowOffline.
     */
    public final InfoButton infoButtonA;

    /**
     * Found under R.id.name_online; nameOnline is the same TextView.
     */
    public final TextView textB;

    /**
     * Found under R.id.button_follow_online and aliased by buttonFollowOnline.
     */
    public final InfoButton infoButtonB;

    /**
     * Found under R.id.status; the status field refers to this view.
     */
    public final TextView textC;

    /**
     * Found under R.id.button_subscribe_offline; both buttonSubscribeOffline and subscribeButton
     * alias it.
     */
    public final InfoButton infoButtonC;

    public final ImageView previewIcon;

    public final LikesCounter likesCounter;

    public final LiveTag liveTag;

    /**
     * Found under R.id.online and aliased by online.
     */
    public final ConstraintLayout rightPanel;

    public final TextView titleText;

    public final ViewersCounter viewersCounter;

    // The TV stream info screen's names for the views above, as its binders read them.
    public final ImageView avatarOffline;

    public final ImageView avatarOnline;

    /**
     * Same object as menuButton, found under R.id.sidebar_menu_button.
     */
    public final IconButton sidebarMenuButton;

    public final InfoButton buttonFollowOffline;

    public final InfoButton buttonFollowOnline;

    public final InfoButton buttonSubscribeOffline;

    /**
     * Same object as buttonSubscribeOffline, since both copy infoButtonC.
     */
    public final InfoButton subscribeButton;

    public final TextView nameOffline;

    public final TextView nameOnline;

    /**
     * Copies textC, the view with id status; statusText is a different view, the one found under
     * R.id.time.
     */
    public final TextView status;

    public final TextView statusOnline;

    public final LinearLayout infoButtonsOffline;

    public final TextView countSubscribers;

    public final TextView countSubscribersOnline;

    public final ConstraintLayout offline;

    public final ConstraintLayout online;

    /**
     * Copies shimmerContent, the inner ShimmerLayout; getRoot returns the outer one.
     */
    public final ShimmerLayout shimmer;

    public final TextView date;

    /**
     * Copies statusText, so time and statusText are one TextView.
     */
    public final TextView time;

    /**
     * Parameter order is the only link between the looked-up views and the fields. Many adjacent
     * parameters share a type (three InfoButtons, three TextViews in a row twice, two
     * ConstraintLayouts), so a swap at the call site compiles and silently puts views under the
     * wrong names.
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
        // The aliases copy fields already assigned above, so these lines must stay after the
        // primary assignments.
        this.avatarOffline = this.avatar;
        this.avatarOnline = this.thumbnail;
        this.sidebarMenuButton = this.menuButton;
        this.buttonFollowOffline = this.infoButtonA;
        this.buttonFollowOnline = this.infoButtonB;
        this.buttonSubscribeOffline = this.infoButtonC;
        // infoButtonC backs two names, so buttonSubscribeOffline and subscribeButton always refer
        // to the same button.
        this.subscribeButton = this.infoButtonC;
        this.nameOffline = this.textA;
        this.nameOnline = this.textB;
        this.status = this.textC;
        this.statusOnline = this.channelText;
        this.infoButtonsOffline = this.tagLayout;
        this.countSubscribers = this.countText;
        this.countSubscribersOnline = this.descriptionText;
        this.offline = this.leftPanel;
        this.online = this.rightPanel;
        this.shimmer = this.shimmerContent;
        this.date = this.durationText;
        this.time = this.statusText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds fragment_tv_stream_info: each view is found by its id and passed at its place in the
     * constructor.
     */
    public static StreamItemBinding bind(View rootView) {
        // id names the view being looked up, so the error below names the first missing one.
        int id = R.id.card_root;
        // findChildViewById searches the root's descendants, not the root itself, and finds
        // nothing when the root is not a ViewGroup. A null result aborts binding with the id's
        // full resource name in the message, and the ids after it are never looked up.
        ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
        if (cardRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_offline;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.badge_icon;
        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
        if (badgeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sidebar_menu_button;
        // A view with this id but of another class passes the null check and then throws
        // ClassCastException, since the result's type is inferred from the variable.
        IconButton menuButton = ViewBindings.findChildViewById(rootView, id);
        if (menuButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_follow_offline;
        InfoButton infoButtonA = ViewBindings.findChildViewById(rootView, id);
        if (infoButtonA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_follow_online;
        // The three InfoButtons must reach the constructor in the order A, B, C, because only
        // their position tells them apart.
        InfoButton infoButtonB = ViewBindings.findChildViewById(rootView, id);
        if (infoButtonB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_subscribe_offline;
        InfoButton infoButtonC = ViewBindings.findChildViewById(rootView, id);
        if (infoButtonC == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.name_offline;
        TextView textA = ViewBindings.findChildViewById(rootView, id);
        if (textA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.name_online;
        TextView textB = ViewBindings.findChildViewById(rootView, id);
        if (textB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status;
        TextView textC = ViewBindings.findChildViewById(rootView, id);
        if (textC == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flag_icon;
        ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
        if (flagIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status_online;
        // The variable name differs from the id; what counts is which id is looked up and where
        // the variable sits in the constructor call.
        TextView channelText = ViewBindings.findChildViewById(rootView, id);
        if (channelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.preview_icon;
        ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
        if (previewIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.info_buttons_offline;
        // The result is cast to LinearLayout here, so a different container class in the layout
        // fails at this step.
        LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
        if (tagLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.likes_counter;
        LikesCounter likesCounter = ViewBindings.findChildViewById(rootView, id);
        if (likesCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.live_tag;
        LiveTag liveTag = ViewBindings.findChildViewById(rootView, id);
        if (liveTag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.count_subscribers;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.count_subscribers_online;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.offline;
        // Both panels are required; a layout that has only one of offline and online cannot be
        // bound.
        ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.online;
        ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
        if (rightPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        // This ShimmerLayout is a descendant; the root ShimmerLayout is not looked up but cast
        // from rootView at the end.
        ShimmerLayout shimmerContent = ViewBindings.findChildViewById(rootView, id);
        if (shimmerContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_online;
        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.date;
        TextView durationText = ViewBindings.findChildViewById(rootView, id);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.time;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewers_counter;
        ViewersCounter viewersCounter = ViewBindings.findChildViewById(rootView, id);
        if (viewersCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reaching this line means all twenty-six ids resolved. rootView itself is cast to
        // ShimmerLayout and becomes root, so a root of another class throws ClassCastException
        // only after every lookup has succeeded.
        return new StreamItemBinding((ShimmerLayout) rootView, cardRoot, avatar, badgeIcon, menuButton, infoButtonA, infoButtonB, infoButtonC, textA, textB, textC, flagIcon, channelText, previewIcon, tagLayout, likesCounter, liveTag, countText, descriptionText, leftPanel, rightPanel, shimmerContent, thumbnail, durationText, statusText, titleText, viewersCounter);
    }
}
