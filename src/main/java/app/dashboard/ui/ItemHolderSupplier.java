/*
 * Returns the holder's item at call time, not at construction, so after the holder is rebound to
 * another position the supplier yields the newly bound item.
 */
package app.dashboard.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemHolderSupplier extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder holder;

    public ItemHolderSupplier(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        return this.holder.getItem();
    }
}
