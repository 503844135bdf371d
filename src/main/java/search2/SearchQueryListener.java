/*
 * Query text listener. It turns each new search string into a QueryChanged intent and dispatches
 * it to the SearchScreen.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;

public final class SearchQueryListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchScreen this$0;

    public SearchQueryListener(SearchScreen searchScreen) {
        super(1);
        this.this$0 = searchScreen;
    }

    @Override
    public final Unit invoke(String query) {
        // Every change, including an empty string, becomes its own intent. Nothing is filtered or
        // debounced here.
        SearchStore.SearchIntent.QueryChanged queryChanged = new SearchStore.SearchIntent.QueryChanged(query);
        this.this$0.dispatch(queryChanged);
        return Unit.INSTANCE;
    }
}
