package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.RewardCost;

/**
 * Holds the reward message banner of the chat: its linear root, close button, reward cost and
 * title; all references are fixed at construction.
 */
public final class BannerPanel implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView close;

    public final LinearLayout messageForReward;

    public final RewardCost rewardCost;

    public final TextView titleReward;

    public BannerPanel(
            LinearLayout rootView,
            ImageView close,
            LinearLayout messageForReward,
            RewardCost rewardCost,
            TextView titleReward) {
        this.rootView = rootView;
        this.close = close;
        this.messageForReward = messageForReward;
        this.rewardCost = rewardCost;
        this.titleReward = titleReward;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
