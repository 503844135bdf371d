/*
 * Supplies the view holder's current item on demand, reading it anew at each call instead of
 * keeping a copy.
 */
package app.dashboard.ui2;

public final class RecordsItemsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder;

    public RecordsItemsProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        // Returns whatever is bound right now, which can differ after the holder is rebound.
        return viewHolder.getItem();
    }
}
