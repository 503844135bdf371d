/*
 * Per-bind callback that turns a reward cell into a loading placeholder. The background is tinted
 * with the gray color, the name shows the placeholder string with text spans enabled, and the cost
 * and image views are hidden. RewardItemBinder sets the opposite states on the same
 * ItemRewardBinding layout: it disables spans and makes both views visible again.
 */
package live.vkplay.chat.presentation.chat.points;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ItemRewardBinding;

import kotlin.Unit;

import app.ui.effects.TextSpanUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.views.RewardCost;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class LoadingBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RewardsItem.RewardLoading, ItemRewardBinding> holder;

    public LoadingBinder(AdapterDelegateViewBindingViewHolder<RewardsItem.RewardLoading, ItemRewardBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // Payload contents are ignored; every bind reapplies the whole placeholder look.
        Intrinsics.checkNotNullParameter((List) o, "it");
        ItemRewardBinding binding = this.holder.getBinding();
        // The tint is resolved from the holder context on each bind and replaces any tint set
        // earlier.
        binding.rewardBackground.setBackgroundTintList(ColorStateList.valueOf(this.holder.getContext().getColor(R.color.gray)));
        AdapterDelegateViewBindingViewHolder<RewardsItem.RewardLoading, ItemRewardBinding> adapterViewHolder = this.holder;
        TextView rewardName = binding.rewardName;
        Intrinsics.checkNotNullExpressionValue(rewardName, "rewardName");
        TextSpanUtilsKt.setTextSpanEnabled(rewardName, true);
        rewardName.setText(adapterViewHolder.getString(R.string.reward_name_placeholder));
        RewardCost rewardCost = binding.rewardCost;
        Intrinsics.checkNotNullExpressionValue(rewardCost, "rewardCost");
        // 8 is View.GONE, so the hidden cost takes no space in the cell; the image below is hidden
        // the same way.
        rewardCost.setVisibility(8);
        ImageView rewardImage = binding.rewardImage;
        Intrinsics.checkNotNullExpressionValue(rewardImage, "rewardImage");
        rewardImage.setVisibility(8);
        return Unit.INSTANCE;
    }
}
