/*
 * Callback passed to the record delegate binder that turns a record id into an
 * OpenOptionsBottomSheet action dispatched through TabletRecordsView.
 */
package app.records.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

public final class RecordIdHandler extends Lambda implements Function1 {
    public final TabletRecordsView view;

    public RecordIdHandler(TabletRecordsView tabletRecordsView) {
        super(1);
        this.view = tabletRecordsView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any boxed Number is accepted and narrowed to long.
        long jLongValue = ((Number) obj).longValue();
        this.view.dispatchEvent(new RecordsStore.Action.NavigationAction.OpenOptionsBottomSheet(jLongValue));
        return Unit.INSTANCE;
    }
}
