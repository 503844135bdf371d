package app.dashboard.ui;

import delegates.AdapterViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference whose get returns the receiver holder's item, read again on each call.
 */
public final class OfflineBlogsDelegateProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((AdapterViewHolder) this.receiver).getItem();
    }

    public OfflineBlogsDelegateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
