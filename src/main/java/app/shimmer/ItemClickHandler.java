/*
 * Adapts a click callback that takes (Blog, position) to the (SearchBlock.Item, position) shape
 * that the search row delegate calls. It unwraps the item's blog and passes the position through
 * unchanged.
 */
package app.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class ItemClickHandler extends Lambda implements Function2 {

    public final Function2<Blog, Integer, Unit> onItemClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchBlock.Item item = (SearchBlock.Item) obj;
        int intValue = ((Number) obj2).intValue();
        // A null item throws here, before the outer callback is reached.
        Intrinsics.checkNotNullParameter(item, "item");
        Integer valueOf = intValue;
        this.onItemClick.invoke(item.getBlog(), valueOf);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(Function2<? super Blog, ? super Integer, Unit> function2) {
        super(2);
        this.onItemClick = (Function2<Blog, Integer, Unit>) function2;
    }

}
