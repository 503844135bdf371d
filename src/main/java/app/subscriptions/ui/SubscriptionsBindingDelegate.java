/*
 * Property reference that yields the fragment's ListScreenBinding. get casts its receiver to
 * SubscriptionsFragment and reads that fragment's bindingDelegate, using the second entry of
 * delegatedProperties as the property key.
 */
package app.subscriptions.ui;

import app.bindings.ListScreenBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class SubscriptionsBindingDelegate extends PropertyReference0Impl {
    public SubscriptionsBindingDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        ((SubscriptionsFragment) this.receiver).getClass();
        KProperty<Object>[] kPropertyArr = SubscriptionsFragment.delegatedProperties;
        return (ListScreenBinding) ((SubscriptionsFragment) this.receiver).bindingDelegate.getValue((SubscriptionsFragment) this.receiver, kPropertyArr[1]);
    }
}
