/*
 * Property reference whose get returns the value of the SubscriptionsTabletFragment receiver's
 * bindingDelegate, passing the second entry of the fragment's delegatedProperties as the property
 * descriptor.
 */
package subscriptions.tablet;

import rh.PropertyReferenceBase;
import kt.reflect.KProperty;

public final class FragmentBindingProperty extends PropertyReferenceBase {
	public FragmentBindingProperty(Object receiver, Class ownerClass, String name, String signature, int flags) {
		super(receiver, ownerClass, name, signature, flags);
	}

	@Override
	public final Object get() {
		SubscriptionsTabletFragment subscriptionsTabletFragment = (SubscriptionsTabletFragment) this.receiver;
		KProperty<Object>[] kPropertyArr = SubscriptionsTabletFragment.delegatedProperties;
		return subscriptionsTabletFragment.bindingDelegate.getValue(subscriptionsTabletFragment, kPropertyArr[1]);
	}
}
