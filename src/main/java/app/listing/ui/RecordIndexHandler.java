package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import app.binding.items.ItemRecordStreamBinding;

public final class RecordIndexHandler extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<ListingBlock.RecordWithDescriptionItem, Integer, dh.q_2> onClick;
    public final sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordIndexHandler(
            sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            qh.p_2<ListingBlock.RecordWithDescriptionItem, Integer, dh.q_2> function2) {
        super(1);
        this.onClick = function2;
        this.holder = adapterViewHolder;
    }

    /**
     * The argument is the clicked position and must be a Number. The holder's v() value is read at
     * click time, so a rebound holder passes its current item.
     */
    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((qh.p_2) this.onClick).D(this.holder.v(), Integer.valueOf(intValue));
        return dh.q_2.a;
    }
}
