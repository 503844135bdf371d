package app.listing.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final sf.a_2 adapter;

    public ItemSupplier(sf.a_2 adapter) {
        super(0);
        this.adapter = adapter;
    }

    /**
     * Re-reads adapter.d() on every call instead of caching it when constructed.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        return this.adapter.d();
    }
}
