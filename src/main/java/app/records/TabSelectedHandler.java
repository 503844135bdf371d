/*
 * Turns an index from the scroll listener into a LoadMore action dispatched through the view.
 */
package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

public final class TabSelectedHandler extends Lambda implements Function1 {
     public final RecordsViewImpl view;

    public TabSelectedHandler(RecordsViewImpl recordsViewImpl) {
        super(1);
        this.view = recordsViewImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number works; intValue truncates, so 7.9 becomes 7 and LoadMore(7) is sent.
        int index=((Number)obj).intValue();
        RecordsStore.Action.LoadMore loadMore=new RecordsStore.Action.LoadMore(index);
        view.dispatchEvent(loadMore);
        return Unit.INSTANCE;
    }
}
