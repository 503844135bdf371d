/*
 * Zero-argument supplier that returns the holder's current item on each call. Callers therefore
 * see the item after any rebind, not a snapshot.
 */
package app.dashboard.delegates;

public final class ItemsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapter;

    public ItemsProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.adapter = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        return adapter.getItem();
    }
}
