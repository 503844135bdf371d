/*
 * A bound property reference whose get returns the current item of the holder it was bound to,
 * read fresh on each call.
 */
package subscriptions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class HistoryStreamsPropertyReference extends PropertyReference0Impl {

    @Override
    public Object get() {
        // The receiver must be an AdapterDelegateViewBindingViewHolder, or this cast throws a
        // ClassCastException.
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public HistoryStreamsPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
