/*
 * Applies a reward's availability to its cell, called by RewardItemBinder on full and payload
 * binds. The cost view is marked available unless the reward is unavailable for a reason other
 * than not_enough_channel_points. That same case dims the background and image to the
 * alpha_disabled_reward dimension; every other case sets them back to full opacity.
 */
package live.vkplay.chat.presentation.chat.points;

import android.util.TypedValue;
import android.view.View;

import binding.ItemRewardBinding;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.vkplay.commonui.views.RewardCost;

import extensions.ViewBindingKt;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardStateKt {
    // A reward denied only for lack of channel points is still shown as available
    public static final void updateRewardState(ItemRewardBinding binding, RewardsItem.RewardItem item) {
        RewardCost cost = binding.rewardCost;
        RewardApi.Reward reward = item.getReward();
        boolean z = reward.isAvailable();
        RewardApi.DenyReason denyReason = reward.denyReason;
        // A null denyReason compares as null, so an unavailable reward with no reason counts as
        // unavailable.
        cost.setAvailable(z || Intrinsics.areEqual(denyReason != null ? denyReason.reason : null, "not_enough_channel_points"));
        RewardApi.Reward reward2 = item.getReward();
        View image = binding.rewardImage;
        View background = binding.rewardBackground;
        RewardApi.DenyReason denyReason2 = reward2.denyReason;
        // For example, isAvailable false with the reason not_enough_channel_points skips this
        // branch and keeps alpha at 1.0.
        if (!reward2.isAvailable() && !Intrinsics.areEqual(denyReason2 != null ? denyReason2.reason : null, "not_enough_channel_points")) {
            TypedValue alphaDisabledReward = new TypedValue();
            ViewBindingKt.getContext(binding).getResources().getValue(R.dimen.alpha_disabled_reward, alphaDisabledReward, true);
            float disabledAlpha = alphaDisabledReward.getFloat();
            background.setAlpha(disabledAlpha);
            image.setAlpha(disabledAlpha);
            return;
        }
        // Resetting to 1.0 is needed because a recycled holder may still carry a dimmed alpha.
        background.setAlpha(1.0f);
        image.setAlpha(1.0f);
    }
}
