/*
 * Callback for the scroll listener that turns a page number into a LoadMore action dispatched
 * through TabletRecordsView.
 */
package app.records.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

public final class RecordPageHandler extends Lambda implements Function1 {
    public final TabletRecordsView view;

    public RecordPageHandler(TabletRecordsView tabletRecordsView) {
        super(1);
        this.view = tabletRecordsView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any boxed Number is accepted and narrowed to int.
        int iIntValue = ((Number) obj).intValue();
        this.view.dispatchEvent(new RecordsStore.Action.LoadMore(iIntValue));
        return Unit.INSTANCE;
    }
}
