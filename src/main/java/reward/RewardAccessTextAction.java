/*
 * Fills the access line of the reward sheet. The line is shown only when the reward is not
 * available, and its message is then chosen from the deny reason code. For available rewards the
 * line is hidden and its text is left unchanged.
 */
package reward;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import extensions.ViewBindingKt;

import databinding.FragmentBottomSheetRewardBinding;

import live.vkplay.app.R;
import live.sollevel.chatapi.channelpoints.RewardApi;

public final class RewardAccessTextAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardApi.Reward $reward;

    public RewardAccessTextAction(RewardApi.Reward reward) {
        super(1);
        this.$reward = reward;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentBottomSheetRewardBinding binding = (FragmentBottomSheetRewardBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$notNullApply");
        TextView access = binding.access;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(access, "access");
        access.setVisibility(!this.$reward.isAvailable() ? View.VISIBLE : View.GONE);
        RewardApi.Reward reward = this.$reward;
        if (!reward.isAvailable()) {
            Context context = ViewBindingKt.getContext(binding);
            // A null denyReason leaves str null, which matches none of the codes below and so
            // falls through to the generic unavailable string.
            String str = null;
            RewardApi.DenyReason denyReason = reward.denyReason;
            if (denyReason != null) {
                str = denyReason.reason;
            }
            // Maps reason codes to strings by equality, checked in order; for example,
            // user_is_banned gives reward_access_ban, not_enough_channel_points gives
            // reward_access_not_enough_points, and any code not listed gives reward_unavailable.
            access.setText(context.getString(kotlin.jvm.internal.Intrinsics.areEqual(str, "cooldown_not_expired") ? R.string.reward_access_timeout : kotlin.jvm.internal.Intrinsics.areEqual(str, "no_active_stream") ? R.string.reward_access_stream : kotlin.jvm.internal.Intrinsics.areEqual(str, "user_is_banned") ? R.string.reward_access_ban : kotlin.jvm.internal.Intrinsics.areEqual(str, "not_enough_channel_points") ? R.string.reward_access_not_enough_points : kotlin.jvm.internal.Intrinsics.areEqual(str, "activation_limit_is_reached") ? R.string.reward_over : R.string.reward_unavailable));
        }
        return kotlin.Unit.INSTANCE;
    }
}
