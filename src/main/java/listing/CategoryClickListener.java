/*
 * Turns a position callback into the category click callback. When invoked with an integer
 * position, it fetches the current category from the holder's provider and forwards the item and
 * position to onClick.
 */
package listing;

import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.TabletCategoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<ListingBlock.Category, Integer, Unit> onClick;
    public final CommonItemViewHolder<ListingBlock.Category, TabletCategoryBinding> holder;

    public CategoryClickListener(Function2<? super ListingBlock.Category, ? super Integer, Unit> function2, CommonItemViewHolder<ListingBlock.Category, TabletCategoryBinding> commonItemViewHolder) {
        super(1);
        this.onClick = (Function2<ListingBlock.Category, Integer, Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // The item is read at click time rather than at construction, so a rebound holder reports
        // its newest item; a null position would throw on unboxing.
        this.onClick.invoke(this.holder.provider.invoke(), Integer.valueOf(num.intValue()));
        return Unit.INSTANCE;
    }
}
