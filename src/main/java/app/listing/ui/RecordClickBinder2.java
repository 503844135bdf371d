package app.listing.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.boosty.domain.listing.ListingBlock;
import app.binding.items.ItemRecordStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordClickBinder2 extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<ListingBlock.RecordWithDescriptionItem, Integer, dh.q_2> onClick;
    public final sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordClickBinder2(
            sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            qh.p_2<? super ListingBlock.RecordWithDescriptionItem, ? super Integer, dh.q_2> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onClick = (qh.p_2<ListingBlock.RecordWithDescriptionItem, Integer, dh.q_2>) function2;
    }

    /**
     * The clicked view is only checked here. Each click builds a fresh RecordIndexHandler over the
     * same holder and callback and hands it to PlayerUtils.acceptIfPresent.
     */
    @Override
    public Object f(Object obj) {
        rh.j_2.f((ConstraintLayout) obj, "it");
        PlayerUtils.acceptIfPresent(this.holder, new RecordIndexHandler(this.holder, this.onClick));
        return dh.q_2.a;
    }
}
