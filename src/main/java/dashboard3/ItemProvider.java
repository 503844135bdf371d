/*
 * Lets code that accepts only a Function0 read a holder's position, boxed to Integer. RecyclerView
 * returns NO_POSITION (-1) while the holder has no adapter position.
 */
package dashboard3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that reads source.getBindingAdapterPosition() each time it is invoked.
 */
public final class ItemProvider extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder source;

    public ItemProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.source = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        return this.source.getBindingAdapterPosition();
    }
}
