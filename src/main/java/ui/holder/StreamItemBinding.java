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
 * Holds the views of the TV stream info screen (fragment_tv_stream_info). getRoot() returns the ShimmerLayout
 * root. infoButtonA, infoButtonC and subscribeButton are the follow and subscribe buttons of the offline pane,
 * sidebarMenuButton is menuButton and shimmerContent is shimmer, under the names their callers use.
 */
public final class StreamItemBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerLayout root;

    public final ConstraintLayout cardRoot;

    public final ImageView avatarOffline;

    public final ImageView avatarOnline;

    public final IconButton menuButton;

    public final InfoButton buttonFollowOffline;

    public final InfoButton buttonFollowOnline;

    public final InfoButton buttonSubscribeOffline;

    public final TextView countSubscribers;

    public final TextView countSubscribersOnline;

    public final TextView date;

    public final ImageView flagIcon;

    public final TextView titleText;

    public final ImageView previewIcon;

    public final LinearLayout infoButtonsOffline;

    public final LikesCounter likesCounter;

    public final LiveTag liveTag;

    public final TextView nameOffline;

    public final TextView nameOnline;

    public final ConstraintLayout offline;

    public final ConstraintLayout online;

    public final ShimmerLayout shimmer;

    public final ImageView badgeIcon;

    public final TextView status;

    public final TextView statusOnline;

    public final TextView time;

    public final ViewersCounter viewersCounter;

    public final InfoButton infoButtonA;

    public final InfoButton infoButtonC;

    public final InfoButton subscribeButton;

    public final IconButton sidebarMenuButton;

    public final ShimmerLayout shimmerContent;

    public StreamItemBinding(ShimmerLayout root, ConstraintLayout cardRoot, ImageView avatarOffline, ImageView avatarOnline, IconButton menuButton, InfoButton buttonFollowOffline, InfoButton buttonFollowOnline, InfoButton buttonSubscribeOffline, TextView countSubscribers, TextView countSubscribersOnline, TextView date, ImageView flagIcon, TextView titleText, ImageView previewIcon, LinearLayout infoButtonsOffline, LikesCounter likesCounter, LiveTag liveTag, TextView nameOffline, TextView nameOnline, ConstraintLayout offline, ConstraintLayout online, ShimmerLayout shimmer, ImageView badgeIcon, TextView status, TextView statusOnline, TextView time, ViewersCounter viewersCounter) {
        this.root = root;
        this.cardRoot = cardRoot;
        this.avatarOffline = avatarOffline;
        this.avatarOnline = avatarOnline;
        this.menuButton = menuButton;
        this.buttonFollowOffline = buttonFollowOffline;
        this.buttonFollowOnline = buttonFollowOnline;
        this.buttonSubscribeOffline = buttonSubscribeOffline;
        this.countSubscribers = countSubscribers;
        this.countSubscribersOnline = countSubscribersOnline;
        this.date = date;
        this.flagIcon = flagIcon;
        this.titleText = titleText;
        this.previewIcon = previewIcon;
        this.infoButtonsOffline = infoButtonsOffline;
        this.likesCounter = likesCounter;
        this.liveTag = liveTag;
        this.nameOffline = nameOffline;
        this.nameOnline = nameOnline;
        this.offline = offline;
        this.online = online;
        this.shimmer = shimmer;
        this.badgeIcon = badgeIcon;
        this.status = status;
        this.statusOnline = statusOnline;
        this.time = time;
        this.viewersCounter = viewersCounter;
        this.infoButtonA = buttonFollowOffline;
        this.infoButtonC = buttonSubscribeOffline;
        this.subscribeButton = buttonSubscribeOffline;
        this.sidebarMenuButton = menuButton;
        this.shimmerContent = shimmer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static StreamItemBinding bind(View rootView) {
        // id names the view being looked up, so the error below names the first missing one.
        int id = R.id.card_root;
        ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
        if (cardRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_offline;
        ImageView avatarOffline = ViewBindings.findChildViewById(rootView, id);
        if (avatarOffline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_online;
        ImageView avatarOnline = ViewBindings.findChildViewById(rootView, id);
        if (avatarOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sidebar_menu_button;
        IconButton menuButton = ViewBindings.findChildViewById(rootView, id);
        if (menuButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_follow_offline;
        InfoButton buttonFollowOffline = ViewBindings.findChildViewById(rootView, id);
        if (buttonFollowOffline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_follow_online;
        InfoButton buttonFollowOnline = ViewBindings.findChildViewById(rootView, id);
        if (buttonFollowOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_subscribe_offline;
        InfoButton buttonSubscribeOffline = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubscribeOffline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.count_subscribers;
        TextView countSubscribers = ViewBindings.findChildViewById(rootView, id);
        if (countSubscribers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.count_subscribers_online;
        TextView countSubscribersOnline = ViewBindings.findChildViewById(rootView, id);
        if (countSubscribersOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flag_icon;
        ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
        if (flagIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.preview_icon;
        ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
        if (previewIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.info_buttons_offline;
        LinearLayout infoButtonsOffline = ViewBindings.findChildViewById(rootView, id);
        if (infoButtonsOffline == null) {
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
        id = R.id.name_offline;
        TextView nameOffline = ViewBindings.findChildViewById(rootView, id);
        if (nameOffline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.name_online;
        TextView nameOnline = ViewBindings.findChildViewById(rootView, id);
        if (nameOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.offline;
        ConstraintLayout offline = ViewBindings.findChildViewById(rootView, id);
        if (offline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.online;
        ConstraintLayout online = ViewBindings.findChildViewById(rootView, id);
        if (online == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        ShimmerLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.badge_icon;
        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
        if (badgeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.status_online;
        TextView statusOnline = ViewBindings.findChildViewById(rootView, id);
        if (statusOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.time;
        TextView time = ViewBindings.findChildViewById(rootView, id);
        if (time == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewers_counter;
        ViewersCounter viewersCounter = ViewBindings.findChildViewById(rootView, id);
        if (viewersCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new StreamItemBinding((ShimmerLayout) rootView, cardRoot, avatarOffline, avatarOnline, menuButton, buttonFollowOffline, buttonFollowOnline, buttonSubscribeOffline, countSubscribers, countSubscribersOnline, date, flagIcon, titleText, previewIcon, infoButtonsOffline, likesCounter, liveTag, nameOffline, nameOnline, offline, online, shimmer, badgeIcon, status, statusOnline, time, viewersCounter);
    }
}
