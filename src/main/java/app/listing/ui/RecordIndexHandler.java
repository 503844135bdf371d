/*
 * Adapts an index callback into a record click. Each call takes the holder's current record item
 * and the received index and passes both to the stored callback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import app.binding.items.ItemRecordStreamBinding;

public final class RecordIndexHandler extends Lambda implements Function1 {
    public final Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordIndexHandler(
            AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit> function2) {
        super(1);
        this.onClick = function2;
        this.holder = adapterViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. It is unboxed to int and boxed again, so the callback
        // always gets an Integer.
        int intValue = ((Number) obj).intValue();
        ((Function2) this.onClick).invoke(this.holder.getItem(), Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
