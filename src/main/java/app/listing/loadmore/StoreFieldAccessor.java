/*
 * Property reference with a bound receiver whose get casts that receiver to ListingStoreCreator
 * and reads its executor field on every call.
 */
package app.listing.loadmore;

import kotlin.jvm.internal.PropertyReference0Impl;

import live.boosty.domain.listing.store.ListingStoreCreator;

public final class StoreFieldAccessor extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((ListingStoreCreator) this.receiver).executor;
    }

    public StoreFieldAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
