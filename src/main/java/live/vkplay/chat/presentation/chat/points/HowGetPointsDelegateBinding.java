/*
 * Sets up the how-to-earn-points row when its holder is created. The button gets a debounced
 * listener that forwards to onClick via HowGetPointsButtonClick, and HowGetPointsTextBinder is
 * registered so the button label is rewritten on every bind.
 */
package live.vkplay.chat.presentation.chat.points;

import binding.FrameButtonBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class HowGetPointsDelegateBinding extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public HowGetPointsDelegateBinding(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> adapterViewHolder = (AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding>) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Attached once per holder instead of in the bind block, with 500L as the debounce
        // interval.
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder.getBinding().button, 500L, false, new HowGetPointsButtonClick(adapterViewHolder, this.onClick));
        // The binder keeps this holder so that each bind can read its current item and context.
        adapterViewHolder.bind(new HowGetPointsTextBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
