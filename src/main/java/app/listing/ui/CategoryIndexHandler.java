/*
 * Forwards an index callback as a category click. On each call it asks the holder's provider for
 * the current category and passes it, with the received index, to the stored callback.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.ItemCategoryBinding;

public final class CategoryIndexHandler extends Lambda implements Function1 {
    public final Function2<ListingBlock.Category, Integer, Unit> onClick;
    public final CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> holder;

    public CategoryIndexHandler(Function2<? super ListingBlock.Category, ? super Integer, Unit> function2,
            CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> commonItemViewHolder) {
        super(1);
        // The wildcard-typed callback is stored under the narrower type, and it only ever receives
        // a Category and an Integer.
        this.onClick = (Function2<ListingBlock.Category, Integer, Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. It is unboxed and boxed again as an Integer.
        int intValue = ((Number) obj).intValue();
        // The item is fetched at call time, not at construction, so a reused holder reports its
        // current category.
        Object item = this.holder.provider.invoke();
        ((Function2) this.onClick).invoke(item, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
