package app.dashboard.blogs;

import delegates.AdapterViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BlogsBlockDelegate extends PropertyReference0Impl {
    public BlogsBlockDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((AdapterViewHolder) this.receiver).getItem();
    }
}
