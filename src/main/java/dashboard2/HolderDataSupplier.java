/*
 * Gives the holder's adapter position on demand, read when called rather than when this supplier
 * is built.
 */
package dashboard2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HolderDataSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final AdapterDelegateViewBindingViewHolder<?, ?> holder;

    public HolderDataSupplier(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        super(0);
        this.holder = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // While the holder is not bound to a position, this returns -1.
        return Integer.valueOf(this.holder.getAdapterPosition());
    }
}
