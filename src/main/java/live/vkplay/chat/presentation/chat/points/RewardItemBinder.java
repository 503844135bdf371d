/*
 * Per-bind callback for a reward cell, registered by RewardItemDelegateBinding. A payload bind
 * carrying NoOpHolder.INSTANCE only reruns RewardStateKt.updateRewardState. Any other bind
 * restores the full reward look, sets color, name, cost and images from the current item, and
 * finally applies availability through the same updateRewardState.
 */
package live.vkplay.chat.presentation.chat.points;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemRewardBinding;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import app.ui.effects.TextSpanUtilsKt;

import app.ui.effects.ViewDisabler;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import live.vkplay.commonui.views.RewardCost;

import chat.points.delegates.NoOpHolder;

import extensions.ViewBindingKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RewardsItem.RewardItem, ItemRewardBinding> holder;

    public RewardItemBinder(AdapterDelegateViewBindingViewHolder<RewardsItem.RewardItem, ItemRewardBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        List diffPayload = (List) o;
        // An empty list, which is what a full bind delivers, falls through to the full path.
        Intrinsics.checkNotNullParameter(diffPayload, "diffPayload");
        // Payload update: only the availability state is refreshed
        if (diffPayload.contains(NoOpHolder.INSTANCE)) {
            // This path skips the re-tint and the image load, so a change in availability alone
            // does not reload the picture.
            ItemRewardBinding binding = this.holder.getBinding();
            AdapterDelegateViewBindingViewHolder<RewardsItem.RewardItem, ItemRewardBinding> adapterViewHolder = this.holder;
            RewardStateKt.updateRewardState(binding, adapterViewHolder.getItem());
            return Unit.INSTANCE;
        }
        ItemRewardBinding binding = this.holder.getBinding();
        // Every state below is set explicitly on each full bind, since a recycled holder keeps
        // whatever the previous item left on these views.
        binding.rootShimmer.setLoading(false);
        View rewardBackground = binding.rewardBackground;
        Intrinsics.checkNotNullExpressionValue(rewardBackground, "rewardBackground");
        ViewDisabler.setViewDisabled(rewardBackground, false);
        TextView rewardName = binding.rewardName;
        Intrinsics.checkNotNullExpressionValue(rewardName, "rewardName");
        TextSpanUtilsKt.setTextSpanEnabled(rewardName, false);
        ConstraintLayout itemLayout = binding.itemLayout;
        Intrinsics.checkNotNullExpressionValue(itemLayout, "itemLayout");
        ViewDisabler.setViewDisabled(itemLayout, false);
        RewardCost rewardCost = binding.rewardCost;
        Intrinsics.checkNotNullExpressionValue(rewardCost, "rewardCost");
        // 0 is View.VISIBLE, for both the cost and the image.
        rewardCost.setVisibility(0);
        ImageView rewardImage = binding.rewardImage;
        Intrinsics.checkNotNullExpressionValue(rewardImage, "rewardImage");
        rewardImage.setVisibility(0);
        // The name_color array is the palette that the reward's backgroundColor indexes into.
        int[] red2 = ViewBindingKt.getContext(binding).getResources().getIntArray(R.array.name_color);
        Intrinsics.checkNotNullExpressionValue(red2, "getIntArray(...)");
        Integer backgroundColor = this.holder.getItem().getReward().getBackgroundColor();
        // A null backgroundColor falls back to index 0, and an index outside the array yields null
        // from getOrNull.
        Integer orNull = ArraysKt.getOrNull(red2, backgroundColor != null ? backgroundColor.intValue() : 0);
        // The out-of-range case picks a random palette color. For example, with 5 colors, index 2
        // gives the third color, while index 9 gives a random one that can change on each full
        // bind.
        int color = orNull != null ? orNull.intValue() : ArraysKt.random(ViewBindingKt.getContext(binding).getResources().getIntArray(R.array.name_color), Random.Default);
        rewardBackground.setBackgroundTintList(ColorStateList.valueOf(color));
        rewardName.setText(this.holder.getItem().getReward().getName());
        rewardCost.setCount(this.holder.getItem().getReward().price);
        TypedValue value = new TypedValue();
        ViewBindingKt.getContext(binding).getResources().getValue(R.dimen.alpha_reward_cost, value, true);
        ChannelPointApi.ChannelPoint channelPoint = this.holder.getItem().getChannelPoint();
        String str;
        // With no channel point, or no medium URL, the cost icon is given an empty string.
        if (channelPoint == null || (str = channelPoint.getMediumUrl()) == null) {
            str = "";
        }
        rewardCost.loadImage(str);
        // Runs after the cost setup so that availability and alpha reflect the current reward.
        RewardStateKt.updateRewardState(this.holder.getBinding(), this.holder.getItem());
        ((RequestBuilder) Glide.with(rewardImage).load(this.holder.getItem().getReward().getMediumUrl()).placeholder(R.drawable.ic_diamond_rewards)).into(rewardImage);
        return Unit.INSTANCE;
    }
}
