/*
 * A zero-argument function that returns the held view holder's binding adapter position at the
 * moment it is called, not a stored copy. The result can be RecyclerView.NO_POSITION (-1) when the
 * holder has no position.
 */
package chips.delegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamsListProvider extends Lambda implements Function0 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterHolder;

    public StreamsListProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.adapterHolder = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        return this.adapterHolder.getBindingAdapterPosition();
    }
}
