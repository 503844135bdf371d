package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.ItemCategoryBinding;

public final class CategoryIndexHandler extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<ListingBlock.Category, Integer, dh.q_2> onClick;
    public final CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> holder;

    public CategoryIndexHandler(qh.p_2<? super ListingBlock.Category, ? super Integer, dh.q_2> function2,
            CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> commonItemViewHolder) {
        super(1);
        // The cast only drops the wildcard bounds. The callback still takes a Category and an
        // Integer.
        this.onClick = (qh.p_2<ListingBlock.Category, Integer, dh.q_2>) function2;
        this.holder = commonItemViewHolder;
    }

    /**
     * The position must be a Number. The category comes from the holder's provider at click time,
     * so the item bound now is the one reported.
     */
    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object item = this.holder.provider.e();
        ((qh.p_2) this.onClick).D(item, Integer.valueOf(intValue));
        return dh.q_2.a;
    }
}
