/*
 * Returns the holder's current item each time it is called, so callers get the item the holder is
 * bound to at that moment, not one captured earlier.
 */
package draviria.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class StreamsDataProvider extends Lambda<Object> implements Function0<Object> {
    public final AdapterDelegateViewBindingViewHolder $binding;

    public StreamsDataProvider(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.$binding = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$binding.getItem();
    }
}
