package dashboard3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemValueSupplier extends Lambda implements Function0 {
    public final sf.a_2 source;

    public ItemValueSupplier(sf.a_2 adapterViewHolder) {
        super(0);
        this.source = adapterViewHolder;
    }

    /**
     * Zero-argument function that calls source.d() each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return this.source.d();
    }
}
