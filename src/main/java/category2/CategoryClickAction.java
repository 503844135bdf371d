package category2;

import ui.binding2.TvCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickAction extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<ListingBlock.Category, Integer, dh.q_2> clickHandler;
    public final CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> holder;

    public CategoryClickAction(qh.p_2<? super ListingBlock.Category, ? super Integer, dh.q_2> function2, CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> commonItemViewHolder) {
        super(1);
        this.clickHandler = (qh.p_2<ListingBlock.Category, Integer, dh.q_2>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((qh.p_2) this.clickHandler).D(this.holder.provider.e(), Integer.valueOf(intValue));
        return dh.q_2.a;
    }
}
