package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference that returns the receiver AdapterDelegateViewBindingViewHolder's current item on every get.
 */
public final class ListingItemsProvider extends PropertyReference0Impl {
    public ListingItemsProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
