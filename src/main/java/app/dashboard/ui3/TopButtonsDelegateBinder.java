/*
 * The setup block for the top-buttons delegate, run once per holder. It gives both buttons a
 * debounced click listener that routes through PlayerUtils.acceptIfPresent to the filter or portal
 * callback. It then registers TopButtonsUpdater to refresh visibility and label on each bind.
 */
package app.dashboard.ui3;

import kotlin.Unit;

import dashboard5.ClearAction;
import dashboard5.HideAction;

public final class TopButtonsDelegateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onFilterClick;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onPortalClick;

    /**
     * The two actions are stored in Function0 fields, so both types must implement Function0 for
     * this to compile.
     */
    public TopButtonsDelegateBinder(final HideAction $onFilterClick, final ClearAction $onPortalClick) {
        super(1);
        this.$onFilterClick = $onFilterClick;
        this.$onPortalClick = $onPortalClick;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding> $this$adapterDelegateViewBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        final ui.binding2.DualButtonBinding $this$with = $this$adapterDelegateViewBinding.getBinding();
        // The primary button gets the filter callback, wrapped by FilterClickHandler on each
        // click.
        app.ui.ViewExtensionsKt.setDebouncedClickListener($this$with.primaryButton, 500L, true, new app.dashboard.ui3.FilterClickHandler($this$adapterDelegateViewBinding, this.$onFilterClick));
        final app.dashboard.ui3.PortalClickHandler portalClickHandler = new app.dashboard.ui3.PortalClickHandler($this$adapterDelegateViewBinding, this.$onPortalClick);
        // The secondary button gets the portal callback with the same 500 and true arguments. Only
        // the callback and wrapper differ.
        app.ui.ViewExtensionsKt.setDebouncedClickListener($this$with.secondaryButton, 500L, true, portalClickHandler);
        // The listeners are set once per holder. The updater runs on each bind and reads the
        // current item.
        $this$adapterDelegateViewBinding.bind(new app.dashboard.ui3.TopButtonsUpdater($this$adapterDelegateViewBinding));
    }
}
