/*
 * Item-type check for an adapter delegate. It matches only SearchBlock.Loading items, whatever the
 * list and position arguments are.
 */
package search2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class LoadingItemPredicate extends Lambda<Boolean> implements Function3<Object, List<Object>, Integer, Boolean> {

    /**
     * The caller supplies the arity.
     */
    public LoadingItemPredicate(int arity) {
        super(arity);
    }

    // Matches the loading placeholder items
    @Override
    public final Boolean invoke(Object item, List<Object> list, Integer position) {
        return item instanceof SearchBlock.Loading;
    }
}
