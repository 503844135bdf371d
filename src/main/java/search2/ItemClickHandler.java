/*
 * Adapts a click on a search result to the caller's callback. It takes a SearchBlock.Item and its
 * position, then passes the item's blog and the boxed position to onItemClick and returns Unit. A
 * first argument that is not an Item throws ClassCastException.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class ItemClickHandler extends Lambda implements Function2 {
    public final Function2<Blog, Integer, Unit> onItemClick;

    public ItemClickHandler(Function2<? super Blog, ? super Integer, Unit> onItemClick) {
        super(2);
        this.onItemClick = (Function2<Blog, Integer, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SearchBlock.Item item = (SearchBlock.Item) o;
        int intValue = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        Integer position = intValue;
        onItemClick.invoke(item.getBlog(), position);
        return Unit.INSTANCE;
    }
}
