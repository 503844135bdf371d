/*
 * Zero-argument Kotlin function object that supplies the adapter holder's binding-adapter position
 * as a boxed Integer.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final AdapterDelegateViewBindingViewHolder adapter;

    public ItemSupplier(AdapterDelegateViewBindingViewHolder adapter) {
        super(0);
        this.adapter = adapter;
    }

    /**
     * Re-reads adapter.getBindingAdapterPosition() on every call instead of caching it when constructed.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // The position is returned as the holder reports it, with no range or sentinel check here.
        return this.adapter.getBindingAdapterPosition();
    }
}
