/*
 * A Kotlin property reference whose get casts the bound receiver to an
 * AdapterDelegateViewBindingViewHolder and returns its getItem() at the time of the call. Any
 * other receiver type throws ClassCastException.
 */
package subscriptions.history;

import kotlin.jvm.internal.PropertyReference0Impl;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/** Bound reference to the current item of the receiving holder. */
public final class HistoryStreamsReference extends PropertyReference0Impl {
    public HistoryStreamsReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
