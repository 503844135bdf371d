package live.sollevel.studio.domain.searchcategory;

import i7.e_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that reads the current state from a search-category store.
 */
public final class SearchCategoryStateSelector extends Lambda implements qh.l_2 {
    public static final SearchCategoryStateSelector INSTANCE = new SearchCategoryStateSelector(1);

    @Override
    public final Object f(Object obj) {
        e_2 searchCategoryStore = (SearchCategoryStore) obj;
        Intrinsics.checkNotNullParameter(searchCategoryStore, "$this$register");
        return (SearchCategoryStore.State) searchCategoryStore.getState();
    }

    /**
     * Arity 1 matches the single argument taken by f.
     */
    public SearchCategoryStateSelector(int arity) {
        super(arity);
    }
}
