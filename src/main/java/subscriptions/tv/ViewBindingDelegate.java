/*
 * Property reference that reads the fragment's view binding through its delegate, returning a
 * GridScreenBinding. The receiver is the bound fragment instance.
 */
package subscriptions.tv;

import app.bindings.GridScreenBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

// Bound reference to the fragment's view binding property.
public final class ViewBindingDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        SubscriptionsTvFragment fragment = (SubscriptionsTvFragment)this.receiver;
        KProperty<Object>[] properties = SubscriptionsTvFragment.properties;
        // Index 1 must match the binding property's slot in the fragment's property array; a
        // different index would pass the wrong KProperty to the delegate.
        KProperty<Object> property = SubscriptionsTvFragment.properties[1];
        return (GridScreenBinding)fragment.binding.getValue(fragment, property);
    }

    public ViewBindingDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
