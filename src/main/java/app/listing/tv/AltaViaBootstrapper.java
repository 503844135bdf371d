/*
 * Property reference whose get() returns the EmptyResultsBinding of its bound
 * TvSubscriptionListingFragment, read from the fragment's bindingDelegate with the second entry of
 * PROPERTIES as property metadata; the constructor forwards all arguments to
 * PropertyReferenceBase.
 */
package app.listing.tv;

import app.binding.EmptyResultsBinding;

import reflect.KProperty;

import rh.PropertyReferenceBase;

public final /* synthetic */ class AltaViaBootstrapper extends PropertyReferenceBase {
    @Override // rh.PropertyReferenceBase
    public final Object get() {
        TvSubscriptionListingFragment fragment = (TvSubscriptionListingFragment) this.receiver;
        TvSubscriptionListingFragment.Companion companion = TvSubscriptionListingFragment.COMPANION;
        KProperty<Object> property = TvSubscriptionListingFragment.PROPERTIES[1];
        return (EmptyResultsBinding) fragment.bindingDelegate.getValue(fragment, property);
    }

    public AltaViaBootstrapper(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
