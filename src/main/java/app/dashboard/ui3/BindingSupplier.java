package app.dashboard.ui3;

/**
 * Asks the holder for getBinding() on every call instead of keeping a copy.
 */
public final class BindingSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final app.ui.adapter.AdapterViewHolder binding;

    public BindingSupplier(final app.ui.adapter.AdapterViewHolder $receiver) {
        super(0);
        this.binding = $receiver;
    }

    @java.lang.Override
    public java.lang.Object invoke() {
        return this.binding.getBinding();
    }
}
