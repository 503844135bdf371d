/*
 * Item-type check for an adapter delegate. It returns true only for SearchBlock.CategoryItem and
 * ignores the list and position arguments.
 */
package search2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class CategoryItemPredicate extends Lambda<Boolean> implements Function3<Object, List<Object>, Integer, Boolean> {

    /**
     * The arity comes from the caller and is not fixed here.
     */
    public CategoryItemPredicate(int arity) {
        super(arity);
    }

    // Matches the category items
    @Override
    public final Boolean invoke(Object item, List<Object> list, Integer position) {
        return item instanceof SearchBlock.CategoryItem;
    }
}
