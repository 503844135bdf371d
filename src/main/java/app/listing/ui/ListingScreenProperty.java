/*
 * Property reference that reads a ListingFragment's screen binding through the fragment's binding
 * delegate.
 */
package app.listing.ui;

import app.binding.RefreshListScreenBinding;

public final class ListingScreenProperty extends rh.t_2 {
    @Override
    public final Object E() {
        ListingFragment fragment = (ListingFragment) this.b;
        ListingFragment.Companion companion = ListingFragment.FACTORY;
        fragment.getClass();
        // Index 1 of PROPERTY_DELEGATES selects the property metadata passed to bindingDelegate.a;
        // the getClass call above only forces a null check on the fragment.
        xh.l_2<Object> property = ListingFragment.PROPERTY_DELEGATES[1];
        return (RefreshListScreenBinding) fragment.bindingDelegate.a(fragment, property);
    }

    public ListingScreenProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
