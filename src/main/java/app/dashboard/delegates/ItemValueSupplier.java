/*
 * Zero-argument function that returns the captured holder's current binding adapter position,
 * boxed as an Integer.
 */
package app.dashboard.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ItemValueSupplier extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;

    public ItemValueSupplier(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        // The position is read at call time rather than captured, so a moved or reused holder
        // reports its new position. RecyclerView gives NO_POSITION (-1) when the holder has none.
        return this.$this_adapterDelegateViewBinding.getBindingAdapterPosition();
    }
}
