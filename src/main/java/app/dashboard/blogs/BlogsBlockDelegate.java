/*
 * Property reference bound to a view holder. Each get() returns the holder's current item at that
 * moment, so a rebound holder yields its new item; a receiver of another type throws
 * ClassCastException.
 */
package app.dashboard.blogs;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class BlogsBlockDelegate extends PropertyReference0Impl {
    public BlogsBlockDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
