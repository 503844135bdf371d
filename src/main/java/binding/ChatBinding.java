/*
 * Holds final references to the views of a chat screen so that callers reach each view through a
 * field rather than an id lookup. The constructor is the only place the references are set, and
 * each is stored exactly as passed, null included. getRoot exposes the outer ConstraintLayout as
 * the binding's root view, while every other field is left for callers to read and drive directly.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.sollevel.commonui.dotsindicator.WormDotsIndicator;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.ButtonChestPoints;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.PointsCounter;
import live.vkplay.commonui.views.SendButton;
import live.vkplay.commonui.views.UiTextInput;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class ChatBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View overlayView;

    public final ImageView backgroundImage;

    public final PointsCounter pointsCounter;

    public final WormDotsIndicator dotsIndicator;

    public final ViewPager2 pager;

    public final ImageButton attachButton;

    public final ChatRecyclerView messageList;

    public final ButtonChestPoints chestButton;

    public final IconButton emojiButton;

    public final UiTextInput messageInput;

    public final View separator;

    public final TextView titleView;

    public final FrameLayout bannerContainer;

    public final ConstraintLayout panelLayout;

    public final BannerPanel bannerPanel;

    public final TextView subtitleView;

    /**
     * A second PointsCounter kept apart from pointsCounter. The two share a type, so the
     * constructor tells them apart only by position: pointsCounter is the fourth argument and this
     * one the eighteenth, and swapping them still compiles.
     */
    public final PointsCounter secondPointsCounter;

    public final ConstraintLayout footerLayout;

    public final TextView footerText;

    public final ImageView footerIcon;

    public final TextView footerLabel;

    public final SendButton sendButton;

    public final ShimmerLayout shimmerLayout;

    public final ReplyPanel replyPanel;

    public final ProgressBar progressBar;

    /**
     * Shares its IconButton type with emojiButton; emojiButton is the tenth constructor argument
     * and this one the twenty-seventh.
     */
    public final IconButton secondaryIconButton;

    public final EmojiPanel emojiPanel;

    /**
     * Kept separate from messageInput, which is a UiTextInput; the two are independent fields with
     * no link set up here.
     */
    public final MentionAutoCompleteTextView mentionInput;

    /**
     * Takes all twenty-nine views in field order. Several types repeat, so only argument position
     * decides where a view lands. The TextViews titleView, subtitleView, footerText and
     * footerLabel sit at positions 13, 17, 20 and 22. The ConstraintLayouts root, panelLayout and
     * footerLayout sit at 1, 15 and 19. The plain Views overlayView and separator sit at 2 and 12,
     * where any View subclass is accepted.
     */
    public ChatBinding(
            ConstraintLayout root,
            View overlayView,
            ImageView backgroundImage,
            PointsCounter pointsCounter,
            WormDotsIndicator dotsIndicator,
            ViewPager2 pager,
            ImageButton attachButton,
            ChatRecyclerView messageList,
            ButtonChestPoints chestButton,
            IconButton emojiButton,
            UiTextInput messageInput,
            View separator,
            TextView titleView,
            FrameLayout bannerContainer,
            ConstraintLayout panelLayout,
            BannerPanel bannerPanel,
            TextView subtitleView,
            PointsCounter secondPointsCounter,
            ConstraintLayout footerLayout,
            TextView footerText,
            ImageView footerIcon,
            TextView footerLabel,
            SendButton sendButton,
            ShimmerLayout shimmerLayout,
            ReplyPanel replyPanel,
            ProgressBar progressBar,
            IconButton secondaryIconButton,
            EmojiPanel emojiPanel,
            MentionAutoCompleteTextView mentionInput) {
        this.root = root;
        this.overlayView = overlayView;
        this.backgroundImage = backgroundImage;
        this.pointsCounter = pointsCounter;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
        this.attachButton = attachButton;
        this.messageList = messageList;
        this.chestButton = chestButton;
        this.emojiButton = emojiButton;
        this.messageInput = messageInput;
        this.separator = separator;
        this.titleView = titleView;
        this.bannerContainer = bannerContainer;
        this.panelLayout = panelLayout;
        this.bannerPanel = bannerPanel;
        this.subtitleView = subtitleView;
        this.secondPointsCounter = secondPointsCounter;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
        this.sendButton = sendButton;
        this.shimmerLayout = shimmerLayout;
        this.replyPanel = replyPanel;
        this.progressBar = progressBar;
        this.secondaryIconButton = secondaryIconButton;
        this.emojiPanel = emojiPanel;
        this.mentionInput = mentionInput;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
