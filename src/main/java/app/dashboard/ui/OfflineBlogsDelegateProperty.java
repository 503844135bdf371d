/*
 * A read-only property reference whose get returns the receiver holder's current item, so each
 * read reflects the latest bind; the receiver must be an AdapterDelegateViewBindingViewHolder.
 */
package app.dashboard.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class OfflineBlogsDelegateProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public OfflineBlogsDelegateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
