/*
 * Tab index callback. It wraps the selected index in a TabIndexSelected intent and dispatches it
 * to the SearchScreen held in this$0.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;

public final class TabIndexSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SearchScreen this$0;

    public TabIndexSelectedHandler(SearchScreen searchScreen) {
        super(1);
        this.this$0 = searchScreen;
    }

    @Override
    public final Unit invoke(Integer tabIndex) {
        // No range check happens here. The store gets the index exactly as received.
        SearchStore.SearchIntent.TabIndexSelected tabIndexSelected = new SearchStore.SearchIntent.TabIndexSelected(tabIndex);
        this.this$0.dispatch(tabIndexSelected);
        return Unit.INSTANCE;
    }
}
