/*
 * Forwards the holder's current record item, together with the integer it receives, to onClick.
 * RecordItemBinder creates one for each tap on the card root.
 */
package listing;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class RecordItemClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> holder;

    public RecordItemClickListener(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> adapterViewHolder, Function2<? super ListingBlock.RecordItem, ? super Integer, Unit> function2) {
        super(1);
        this.onClick = (Function2<ListingBlock.RecordItem, Integer, Unit>) function2;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // getItem is called when the listener runs, so a holder rebound to another record reports
        // the new one; a null num throws on unboxing.
        this.onClick.invoke(this.holder.getItem(), Integer.valueOf(num.intValue()));
        return Unit.INSTANCE;
    }
}
