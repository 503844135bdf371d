/*
 * A zero-argument function that, on each call, asks the holder given to its constructor for its
 * view binding and returns it unchanged.
 */
package app.dashboard.ui3;

public final class BindingSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public BindingSupplier(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $receiver) {
        super(0);
        this.binding = $receiver;
    }

    @java.lang.Override
    public java.lang.Object invoke() {
        return this.binding.getBinding();
    }
}
