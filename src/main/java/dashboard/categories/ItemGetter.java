/*
 * Supplies the holder's binding-adapter position, read afresh on each call rather than captured
 * once, and returned as a boxed Integer to fit the Function0 interface.
 */
package dashboard.categories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemGetter extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $holder;

    public ItemGetter(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.$holder = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$holder.getBindingAdapterPosition();
    }
}
