/*
 * Renders RewardStore.State onto the reward sheet binding and turns user actions into store
 * intents. bind first applies the loading flag and the error layout. Then, only when the state
 * holds a reward, it fills title, description, image, a palette-based background tint, the access
 * and time lines, the reward button and the point balance. The points icon is loaded on every
 * call. The click actions built by BindingSetupAction hold this object and call dispatch.
 */
package reward;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.BaseBinder;

import extensions.ViewBindingKt;

import databinding.FragmentBottomSheetRewardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import formatting.ViewFinder;

import live.vkplay.app.R;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.vkplay.commonui.views.ButtonGetReward;
import live.vkplay.reward.domain.reward.RewardStore;
import live.vkplay.reward.presentation.reward.RewardArgs;

import app.mvi2.MviView;

import utils.DrawableTintKt;

import app.util.AppUtils;

public final class RewardItemViewHolder extends BaseBinder implements MviView {
    @Override
    public final void navigateBack() {
        // Back navigation is handled like the close button: it sends Dismiss to the store instead
        // of navigating directly.
        dispatch(RewardStore.Intent2.Dismiss.INSTANCE);
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, Object obj) {
        Integer num;
        int intValue;
        FragmentBottomSheetRewardBinding rewardBinding = (FragmentBottomSheetRewardBinding) viewBinding;
        RewardStore.State state = (RewardStore.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "model");
        kotlin.jvm.functions.Function0<FragmentBottomSheetRewardBinding> bindingProvider = this.binding;
        // LoadingStateAction runs before anything else, so the visibility it gives access and time
        // is set again below whenever a reward is present.
        AppUtils.notNullApply(bindingProvider, new LoadingStateAction(state.isLoading()));
        View loadingRoot = rewardBinding.loadingLayout.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
        // The error layout follows isError alone, whether or not a reward exists.
        loadingRoot.setVisibility(state.isError() ? View.VISIBLE : View.GONE);
        RewardArgs rewardArgs = state.getRewardArgs();
        RewardApi.Reward reward = state.getReward();
        // With no reward, only the loading state, the error layout and the points icon are
        // updated; the reward fields keep whatever an earlier bind set.
        if (reward != null) {
            rewardBinding.title.setText(reward.getName());
            rewardBinding.description.setText(reward.description);
            ImageView rewardImage = rewardBinding.rewardImage;
            ((RequestBuilder) Glide.with(rewardImage).load(reward.getLargeUrl()).placeholder(R.drawable.ic_diamond_rewards)).into(rewardImage);
            int[] intArray = ViewBindingKt.getContext(rewardBinding).getResources().getIntArray(R.array.name_color);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
            Integer color = reward.getBackgroundColor();
            if (color != null) {
                num = color.intValue();
            } else {
                num = 0;
            }
            // backgroundColor is used as an index into the name_color array, not as a color, and a
            // null value means index 0. For example, with a five-entry palette, index 2 picks the
            // third entry, while index 7 or a negative index gives null and falls to the branch
            // below.
            Integer paletteColor = kotlin.collections.ArraysKt.getOrNull(intArray, num);
            if (paletteColor != null) {
                intValue = paletteColor;
            } else {
                int[] intArray2 = ViewBindingKt.getContext(rewardBinding).getResources().getIntArray(R.array.name_color);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray2, "getIntArray(...)");
                // An out-of-range index picks a random palette entry, so the tint can differ
                // between binds of the same reward.
                intValue = kotlin.collections.ArraysKt.random(intArray2, kotlin.random.Random.Default);
            }
            ColorStateList backgroundTint = ColorStateList.valueOf(intValue);
            rewardBinding.rewardBackground.setBackgroundTintList(backgroundTint);
            TextView textView = rewardBinding.time;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "time");
            boolean available = reward.isAvailable();
            // The time line is shown only for an unavailable reward whose deny reason is
            // cooldown_not_expired; available rewards and every other reason hide it.
            int timeVisibility = 8;
            if (!available) {
                RewardApi.DenyReason denyReason = reward.denyReason;
                String reason = denyReason != null ? denyReason.reason : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(reason, "cooldown_not_expired")) {
                    timeVisibility = 0;
                } else {
                    timeVisibility = 8;
                }
            }
            textView.setVisibility(timeVisibility);
            AppUtils.notNullApply(bindingProvider, new RewardAccessTextAction(reward));
            ButtonGetReward buttonGetReward = rewardBinding.rewardButton;
            // The button's icon URL comes from the channel point in the navigation args, not from
            // the reward, and is passed together with the availability flag.
            String str = rewardArgs.getChannelPoint().getMediumUrl();
            buttonGetReward.updateReward(str, available);
            buttonGetReward.setCount(reward.price);
            rewardBinding.points.setText(ViewBindingKt.getContext(rewardBinding).getString(R.string.your_points_channel));
            View view = rewardBinding.infinityPointsImageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "infinityPointsImageView");
            view.setVisibility(rewardArgs.getChannelPoint().isInfiniteAmount() ? View.VISIBLE : View.GONE);
            // For an infinite balance, the count text is cleared and the infinity image is shown
            // instead; otherwise the numeric balance is printed.
            if (rewardArgs.getChannelPoint().isInfiniteAmount()) {
                rewardBinding.countPoints.setText("");
            } else {
                rewardBinding.countPoints.setText(String.valueOf(rewardArgs.getChannelPoint().getBalance()));
            }
            Context context = ViewBindingKt.getContext(rewardBinding);
            // The time text is set regardless of the visibility chosen above, formatted from the
            // state's timeoutAccessReward.
            rewardBinding.time.setText(ViewFinder.formatTime(state.getTimeoutAccessReward(), context));
        }
        ImageView pointsIcon = rewardBinding.pointsIcon;
        // Runs even when there is no reward, using the ic_points drawable tinted with the bright
        // color as the placeholder.
        RequestBuilder pointsRequest = Glide.with(pointsIcon).load(rewardArgs.getChannelPoint().getMediumUrl());
        Drawable drawable = ViewBindingKt.getContext(rewardBinding).getResources().getDrawable(R.drawable.ic_points, ViewBindingKt.getContext(rewardBinding).getTheme());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable, "wrap(...)");
        ((RequestBuilder) pointsRequest.placeholder(DrawableTintKt.tintDrawable(drawable, ViewBindingKt.getContext(rewardBinding).getColor(R.color.bright)))).into(pointsIcon);
    }

    // Not meant to be used; always fails.
    public RewardItemViewHolder() {
        super((kotlin.jvm.functions.Function0) null);
        throw null;
    }

    public RewardItemViewHolder(kotlin.jvm.functions.Function0 function0) {
        super(function0);
    }

    /**
     * The three click actions and navigateBack all send their intents through here, and from here
     * through BaseBinder.dispatchEvent.
     */
    public final void dispatch(RewardStore.Intent2 intent) {
        dispatchEvent(intent);
    }
}
