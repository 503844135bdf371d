/*
 * The setup block for the error delegate, run once per holder. It wires the retry button to the
 * stored retry callback and registers no bind step, so nothing changes per bound item.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class RefreshErrorBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onRetry;

    public RefreshErrorBinder(final kotlin.jvm.functions.Function0<kotlin.Unit> $onRetry) {
        super(1);
        this.$onRetry = $onRetry;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a view-binding holder or the cast throws. The generic entry point
        // returns Unit.
        invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock, app.binding.items.ErrorViewBinding>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock, app.binding.items.ErrorViewBinding> $this$adapterDelegateViewBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Kind 0 selects the retry branch of ButtonClickListener. The listener is attached once
        // here and keeps running the same callback for every item the holder shows.
        $this$adapterDelegateViewBinding.getBinding().retryButton.setOnClickListener(new app.dashboard.ui3.ButtonClickListener(this.$onRetry, 0));
    }
}
