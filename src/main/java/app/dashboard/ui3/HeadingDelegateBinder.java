/*
 * The setup block for the heading delegate, run once per holder it is given. It attaches a click
 * listener that submits the heading id and button text through the stored callback. It then
 * registers a HeadingBinder for the holder's later binds.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class HeadingDelegateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit> onSubmit;

    public HeadingDelegateBinder(final kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.String, kotlin.Unit> $onSubmit) {
        super(1);
        this.onSubmit = (kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit>) $onSubmit;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> $this$adapterDelegateViewBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The binding is fetched once and shared by both the click listener and the bind callback.
        final ui.binding2.ButtonTextBinding $this$with = $this$adapterDelegateViewBinding.getBinding();
        // The listener is set here at setup, not at bind, so one listener serves every item the
        // holder later shows. It reads the current item when clicked.
        $this$with.actionButton.setOnClickListener(new app.dashboard.ui3.HeadingClickListener($this$adapterDelegateViewBinding, this.onSubmit, $this$with));
        $this$adapterDelegateViewBinding.bind(new app.dashboard.ui3.HeadingBinder($this$with, $this$adapterDelegateViewBinding));
    }
}
