/*
 * A property reference bound to a BroadcastFragment. Its get() looks up the fragment's
 * bindingDelegate with the second entry of BroadcastFragment.delegatedProperties and casts the
 * result to EditAccountBinding, so a value of any other type fails with ClassCastException.
 */
package app.broadcast;

import app.viewbinding.EditAccountBinding;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class BroadcastBindingDelegate extends PropertyReference0Impl {
    public BroadcastBindingDelegate(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        final BroadcastFragment fragment = (BroadcastFragment)this.receiver;
        final KProperty<Object> property = BroadcastFragment.delegatedProperties[1];
        return (EditAccountBinding)fragment.bindingDelegate.getValue(fragment, property);
    }
}
