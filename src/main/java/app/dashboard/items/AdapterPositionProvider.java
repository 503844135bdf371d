package app.dashboard.items;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterPositionProvider
    extends Lambda
    implements Function0 {

    public final sf.a_2 binding;

    public AdapterPositionProvider(sf.a_2 adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

    /**
     * Reads d() on every call and never caches it at construction.
     */
    @Override
    public final Object invoke() {
        sf.a_2 adapterViewHolder = binding;
        return Integer.valueOf(adapterViewHolder.d());
    }
}
