/*
 * Zero-argument callback that, each time it is invoked, returns the item the wrapped
 * adapter-delegate view holder is bound to at that moment, so a recycled holder yields its new
 * item.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemsProvider extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder adapter;

    public AdapterItemsProvider(AdapterDelegateViewBindingViewHolder adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        return this.adapter.getItem();
    }
}
