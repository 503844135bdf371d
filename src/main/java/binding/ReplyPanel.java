/*
 * Lets chat code reach the reward shop panel's views to fill its rewards list, run the shimmer
 * while loading and handle closing, with no view lookups at use time.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

/**
 * Holds the chat's reward shop panel: its constraint root, name, rewards list, shimmer, close icon
 * and title divider; all references are fixed at construction.
 */
public final class ReplyPanel implements ViewBinding {
    /**
     * rootView and shopRewards are separate ConstraintLayout fields, and getRoot returns rootView.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout shopRewards;

    public final TextView name;

    public final RecyclerView rewardsList;

    public final ShimmerLayout shimmerlayout;

    public final AppCompatImageView shopCloseIcon;

    public final View shopTitleDivider;

    /**
     * Arguments are taken by position in the order of the fields. Passing the rewards RecyclerView
     * third instead of fourth fails to compile, but the compiler cannot tell the two
     * ConstraintLayouts apart.
     */
    public ReplyPanel(
            ConstraintLayout rootView,
            ConstraintLayout shopRewards,
            TextView name,
            RecyclerView rewardsList,
            ShimmerLayout shimmerlayout,
            AppCompatImageView shopCloseIcon,
            View shopTitleDivider) {
        this.rootView = rootView;
        this.shopRewards = shopRewards;
        this.name = name;
        this.rewardsList = rewardsList;
        this.shimmerlayout = shimmerlayout;
        this.shopCloseIcon = shopCloseIcon;
        this.shopTitleDivider = shopTitleDivider;
    }

    /**
     * This returns View, so code that needs the ConstraintLayout must read rootView directly.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
