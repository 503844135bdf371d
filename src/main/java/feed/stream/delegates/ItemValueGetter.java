package feed.stream.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the holder's adapter position lazily and reads it again on every invoke.
 */
public final class ItemValueGetter extends Lambda implements Function0 {
    
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    
    public ItemValueGetter(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return this.holder.getBindingAdapterPosition();
    }
}
