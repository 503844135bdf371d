/*
 * Holds final references to the views of a chat list layout: containers contentLayout,
 * headerLayout, listLayout and overlayLayout, plus the chat list, a box indicator, a title, a
 * chest button and two points counters. All of them are set once in the constructor, and getRoot
 * returns the outer ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.sollevel.commonui.boxes.TvBoxIndicatorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.ButtonChestPoints;
import live.vkplay.commonui.views.PointsCounter;

public final class ChatListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PointsCounter pointsCounter;

    public final ConstraintLayout contentLayout;

    public final LinearLayout headerLayout;

    public final TvBoxIndicatorView boxIndicator;

    public final TextView titleView;

    public final ChatRecyclerView chatList;

    public final ButtonChestPoints chestButton;

    public final LinearLayout listLayout;

    public final FrameLayout overlayLayout;

    public final PointsCounter secondaryPointsCounter;

    public final ShimmerLayout shimmerLayout;

    /**
     * Arguments map to fields by position alone, and three types repeat: ConstraintLayout at
     * positions 1 and 3 (root, contentLayout), LinearLayout at 4 and 9 (headerLayout, listLayout)
     * and PointsCounter at 2 and 11. A swapped pair therefore compiles and binds the wrong view.
     */
    public ChatListBinding(
            ConstraintLayout root,
            PointsCounter pointsCounter,
            ConstraintLayout contentLayout,
            LinearLayout headerLayout,
            TvBoxIndicatorView boxIndicator,
            TextView titleView,
            ChatRecyclerView chatList,
            ButtonChestPoints chestButton,
            LinearLayout listLayout,
            FrameLayout overlayLayout,
            PointsCounter secondaryPointsCounter,
            ShimmerLayout shimmerLayout) {
        this.root = root;
        this.pointsCounter = pointsCounter;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.boxIndicator = boxIndicator;
        this.titleView = titleView;
        this.chatList = chatList;
        this.chestButton = chestButton;
        this.listLayout = listLayout;
        this.overlayLayout = overlayLayout;
        this.secondaryPointsCounter = secondaryPointsCounter;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
