package app.dashboard.ui3;

import kotlin.Unit;

/**
 * A one-argument function whose int argument is ignored. When invoked, it sends the holder's
 * current heading id and the action button's text to the submit callback.
 */
public final class HeadingTextSubmitter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> binding;

    public final ui.binding2.ButtonTextBinding headingBinding;

    public final kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit> onSubmit;

    public HeadingTextSubmitter(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> $receiver, final kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.String, Unit> $onSubmit, final ui.binding2.ButtonTextBinding $headingBinding) {
        super(1);
        this.binding = $receiver;
        this.onSubmit = (kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit>) $onSubmit;
        this.headingBinding = $headingBinding;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a Number or the cast throws. The generic entry point returns Unit.
        invoke(((java.lang.Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final int it) {
        // The item is read at call time, so the id belongs to whatever heading the holder shows
        // when this runs.
        final String id = this.binding.getItem().getId();
        final String text = this.headingBinding.actionButton.getText().toString();
        // The id goes first and the button text second, so the callback's parameter order must
        // match.
        this.onSubmit.invoke(id, text);
    }
}
