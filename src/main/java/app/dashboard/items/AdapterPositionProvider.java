package app.dashboard.items;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterPositionProvider
    extends Lambda
    implements Function0 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public AdapterPositionProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

    /**
     * Reads the binding adapter position on every call and never caches it at construction.
     */
    @Override
    public final Object invoke() {
        return Integer.valueOf(binding.getBindingAdapterPosition());
    }
}
