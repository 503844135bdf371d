/*
 * The click handler for a top-buttons holder. On each click it wraps the stored callback in a
 * RetryAction and passes it, with the holder, to PlayerUtils.acceptIfPresent.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class FilterClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding> binding;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFilterClick;

    public FilterClickHandler(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding> $receiver, final kotlin.jvm.functions.Function0<Unit> $onFilterClick) {
        super(1);
        this.binding = $receiver;
        this.onFilterClick = $onFilterClick;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a UiButton or the cast throws. The generic entry point returns
        // Unit.
        invoke((live.vkplay.commonui.views.UiButton) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final live.vkplay.commonui.views.UiButton it) {
        // A null button throws, although the button itself is not used further.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new RetryAction is built per click. It ignores its int argument and runs the stored
        // callback, so the callback fires only when acceptIfPresent invokes the action.
        final app.dashboard.ui3.RetryAction action = new app.dashboard.ui3.RetryAction(this.onFilterClick);
        app.sollevel.support.PlayerUtils.acceptIfPresent(this.binding, action);
    }
}
