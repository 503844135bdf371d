/*
 * Turns a chosen position into a click report: invoked with a position, it calls the stored
 * handler with the holder's current ListingBlock.Category and that position.
 */
package category2;

import ui.binding2.TvCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<ListingBlock.Category, Integer, kotlin.Unit> clickHandler;
    public final CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> holder;

    public CategoryClickAction(kotlin.jvm.functions.Function2<? super ListingBlock.Category, ? super Integer, kotlin.Unit> function2, CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> commonItemViewHolder) {
        super(1);
        this.clickHandler = (kotlin.jvm.functions.Function2<ListingBlock.Category, Integer, kotlin.Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or a ClassCastException is thrown; if ItemSelectAction
        // passes 3, the handler receives the current category and 3.
        int intValue = ((Number) obj).intValue();
        ((kotlin.jvm.functions.Function2) this.clickHandler).invoke(this.holder.provider.invoke(), Integer.valueOf(intValue));
        return kotlin.Unit.INSTANCE;
    }
}
