package app.listing.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;
import app.binding.RefreshListBinding;

public final class ListingScreenProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        ListingFragment fragment = (ListingFragment) this.receiver;
        ListingFragment.Companion companion = ListingFragment.FACTORY;
        fragment.getClass();
        // Index 1 of PROPERTY_DELEGATES must stay the refresh-list binding delegate; reordering
        // that array breaks this cast.
        KProperty<Object> property = ListingFragment.PROPERTY_DELEGATES[1];
        return (RefreshListBinding) fragment.bindingDelegate.a(fragment, property);
    }

    public ListingScreenProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
