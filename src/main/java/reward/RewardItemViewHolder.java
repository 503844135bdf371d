package reward;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.BaseBinder;

import bindings.BindingExtensions;

import databinding.FragmentBottomSheetRewardBinding;

import live.vkplay.app.R;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.vkplay.commonui.views.ButtonGetReward;
import live.vkplay.reward.domain.reward.RewardStore;
import live.vkplay.reward.presentation.reward.RewardArgs;

import app.mvi2.MviView;

import app.ui.DimenUtils;

import app.util.AppUtils;

/**
 * Binds RewardStore.State to the bottom sheet and sends user input to the store as intents.
 */
public final class RewardItemViewHolder extends BaseBinder implements MviView {
    /**
     * Back is sent to the store as Dismiss. The screen only closes when the view model gets a
     * Finish effect.
     */
    @Override
    public final void navigateBack() {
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
        // The loading look is applied first. The lines below then overwrite the views that carry
        // reward data.
        AppUtils.notNullApply(bindingProvider, new LoadingStateAction(state.isLoading));
        View loadingRoot = rewardBinding.loadingLayout.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
        // The error layout follows isError alone, whatever the loading flag is.
        loadingRoot.setVisibility(state.isError ? 0 : 8);
        RewardArgs rewardArgs = state.rewardArgs;
        RewardApi.Reward reward = state.reward;
        // Without a reward, every reward-derived view keeps whatever it showed before.
        if (reward != null) {
            rewardBinding.title.setText(reward.title);
            rewardBinding.description.setText(reward.description);
            ImageView rewardImage = rewardBinding.rewardImage;
            ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.f(rewardImage).q(reward.imageUrl).r(R.drawable.ic_diamond_rewards)).N(rewardImage);
            int[] intArray = BindingExtensions.getContext(rewardBinding).getResources().getIntArray(R.array.name_color);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
            Integer color = reward.color;
            // A missing color is treated as 0 for the palette lookup.
            if (color != null) {
                num = color.intValue();
            } else {
                num = 0;
            }
            Integer paletteColor = eh.n_2.Z(intArray, num);
            // If the lookup gives null, the tint is taken from the whole name_color array instead.
            if (paletteColor != null) {
                intValue = paletteColor;
            } else {
                int[] intArray2 = BindingExtensions.getContext(rewardBinding).getResources().getIntArray(R.array.name_color);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray2, "getIntArray(...)");
                intValue = eh.n_2.W(intArray2);
            }
            ColorStateList backgroundTint = ColorStateList.valueOf(intValue);
            rewardBinding.rewardBackground.setBackgroundTintList(backgroundTint);
            TextView textView = rewardBinding.time;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "time");
            boolean available = reward.available;
            int timeVisibility = 8;
            // time is visible only when the reward is unavailable for cooldown_not_expired. In
            // every other case it is GONE.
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
            // The reward's availability decides the button state. The icon always comes from the
            // channel-point args.
            String str = rewardArgs.channelPoint.iconUrl;
            buttonGetReward.updateReward(str, available);
            buttonGetReward.setCount(reward.price);
            rewardBinding.points.setText(BindingExtensions.getContext(rewardBinding).getString(R.string.your_points_channel));
            View view = rewardBinding.infinityPointsImageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "infinityPointsImageView");
            view.setVisibility(rewardArgs.channelPoint.infinite ? 0 : 8);
            // An infinite balance clears the count text and shows the infinity image instead.
            if (rewardArgs.channelPoint.infinite) {
                rewardBinding.countPoints.setText("");
            } else {
                rewardBinding.countPoints.setText(String.valueOf(rewardArgs.channelPoint.count));
            }
            Context context = BindingExtensions.getContext(rewardBinding);
            // The timeout text is set on every bind, even while time is hidden.
            rewardBinding.time.setText(c9.e_2.A(state.timeoutAccessReward, context));
        }
        // The points icon loads on every bind, even without a reward. The ic_points drawable,
        // tinted bright, is passed to the request.
        ImageView pointsIcon = rewardBinding.pointsIcon;
        k8.a_2 pointsRequest = com.bumptech.glide.b_2.f(pointsIcon).q(rewardArgs.channelPoint.iconUrl);
        Drawable drawable = BindingExtensions.getContext(rewardBinding).getResources().getDrawable(R.drawable.ic_points, BindingExtensions.getContext(rewardBinding).getTheme());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable, "wrap(...)");
        ((com.bumptech.glide.l_2) pointsRequest.s(DimenUtils.tint(drawable, BindingExtensions.getContext(rewardBinding).getColor(R.color.bright)))).N(pointsIcon);
    }

    // Not meant to be used; always fails.
    public RewardItemViewHolder() {
        super((kotlin.jvm.functions.Function0) null);
        throw null;
    }

    public RewardItemViewHolder(kotlin.jvm.functions.Function0 function0) {
        super(function0);
    }
}
