/*
 * Property reference whose get() reads the fragment's RefreshListScreenBinding through its
 * bindingDelegate. This lets the binding be passed around as a KProperty0.
 */
package app.listing3;

import app.binding.RefreshListScreenBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ListingBindingProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        SubscriptionListingTabletFragment subscriptionListingTabletFragment = (SubscriptionListingTabletFragment) this.receiver;
        SubscriptionListingTabletFragment.Companion companion = SubscriptionListingTabletFragment.Companion;
        // The delegate receives the second entry of the fragment's PROPERTIES array as its
        // property metadata. The receiver is the fragment bound at construction.
        KProperty<Object> property = SubscriptionListingTabletFragment.PROPERTIES[1];
        return (RefreshListScreenBinding) subscriptionListingTabletFragment.bindingDelegate.getValue(subscriptionListingTabletFragment, property);
    }

    public ListingBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
