/*
 * Property reference whose get reads the fragment's binding delegate with the fragment and its
 * second delegated property, and casts the result.
 */
package subscription.listing;

public final class ListingBindingProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    @Override
    public final Object get() {
        SubscriptionListingFragment subscriptionListingFragment = (SubscriptionListingFragment) this.receiver;
        SubscriptionListingFragment.Companion companion = SubscriptionListingFragment.Companion;
        subscriptionListingFragment.getClass();
        // Index 1 selects the second entry of the fragment's delegated property array and must
        // match the binding property's position there.
        kotlin.reflect.KProperty<Object> property = SubscriptionListingFragment.delegatedProperties[1];
        return (v6.g_2) subscriptionListingFragment.binding.a(subscriptionListingFragment, property);
    }

    public ListingBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
