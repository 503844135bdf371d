/*
 * Zero-argument function that returns the holder's current binding adapter position, boxed as an
 * Object.
 */
package dashboard.categories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

// Function0
public final class DelegateItemsSupplier extends Lambda<Object> implements Function0<Object> {
    public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;

    public DelegateItemsSupplier(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        // Read on each call, so it follows moves in the list. RecyclerView reports NO_POSITION,
        // which is -1, for a holder that is not bound to its adapter.
        return this.$this_adapterDelegateViewBinding.getBindingAdapterPosition();
    }
}
