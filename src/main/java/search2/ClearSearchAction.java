/*
 * Clear-search callback that takes no arguments and dispatches the ClearSearch intent to the
 * SearchScreen in this$0.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;

public final class ClearSearchAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchScreen this$0;

    public ClearSearchAction(SearchScreen searchScreen) {
        super(0);
        this.this$0 = searchScreen;
    }

    @Override
    public final Unit invoke() {
        // Each call sends the same shared ClearSearch.INSTANCE rather than building a new intent.
        this.this$0.dispatch(SearchStore.SearchIntent.ClearSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}
