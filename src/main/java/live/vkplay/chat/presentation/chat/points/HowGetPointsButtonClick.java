/*
 * Click handler for the how-to-earn-points button, built by HowGetPointsDelegateBinding once per
 * holder. On each click it wraps onClick in a new ActionRunner and passes that, with the holder,
 * to PlayerUtils.acceptIfPresent.
 */
package live.vkplay.chat.presentation.chat.points;

import com.google.android.material.button.MaterialButton;

import binding.FrameButtonBinding;

import kotlin.Unit;

import chat.points.delegates.ActionRunner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.sollevel.support.PlayerUtils;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class HowGetPointsButtonClick extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> holder;
    /**
     * Caller-supplied action; this class never calls it directly, only through ActionRunner.
     */
    public final Function0<Unit> onClick;

    public HowGetPointsButtonClick(AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> holder, Function0<Unit> onClick) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        // Only the null check touches the clicked button.
        Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
        ActionRunner action = new ActionRunner(this.onClick);
        PlayerUtils.acceptIfPresent(this.holder, action);
        return Unit.INSTANCE;
    }
}
