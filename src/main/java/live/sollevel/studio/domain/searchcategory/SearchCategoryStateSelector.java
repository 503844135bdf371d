/*
 * A stateless singleton function that maps a SearchCategoryStore to its current State. Its cast
 * rejects any other store type with ClassCastException, and a null argument fails the non-null
 * check.
 */
package live.sollevel.studio.domain.searchcategory;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SearchCategoryStateSelector extends Lambda implements Function1 {
    public static final SearchCategoryStateSelector INSTANCE = new SearchCategoryStateSelector(1);

    @Override
    public final Object invoke(Object obj) {
        Store searchCategoryStore = (SearchCategoryStore) obj;
        Intrinsics.checkNotNullParameter(searchCategoryStore, "$this$register");
        return (SearchCategoryStore.State) searchCategoryStore.getState();
    }

    public SearchCategoryStateSelector(int arity) {
        super(arity);
    }
}
