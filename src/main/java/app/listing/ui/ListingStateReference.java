/*
 * A bound property reference whose value is the item currently held by its receiver. The receiver
 * is cast to AdapterDelegateViewBindingViewHolder on each read.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class ListingStateReference extends PropertyReference0Impl {
    public ListingStateReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
