package draviria.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.delegates.AdapterViewHolder;

/**
 * Reads the holder's data again on every call instead of capturing one value.
 */
public final class StreamsDataProvider extends Lambda<Object> implements Function0<Object> {
    public final AdapterViewHolder $binding;

    public StreamsDataProvider(AdapterViewHolder adapterViewHolder) {
        super(0);
        this.$binding = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$binding.getData();
    }
}
