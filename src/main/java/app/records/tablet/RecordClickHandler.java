/*
 * Callback passed to the record delegate binder: a tapped Record becomes an OpenRecord navigation
 * action dispatched through TabletRecordsView, and LabelEventHandler later turns the resulting
 * label into navigation.
 */
package app.records.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.domain.RecordsStore;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final TabletRecordsView view;

    public RecordClickHandler(TabletRecordsView tabletRecordsView) {
        super(1);
        this.view = tabletRecordsView;
    }

    @Override
    public final Object invoke(Object obj) {
        Record record = (Record) obj;
        // A null record fails here and nothing is dispatched.
        Intrinsics.checkNotNullParameter(record, "record");
        this.view.dispatchEvent(new RecordsStore.Action.NavigationAction.OpenRecord(record));
        return Unit.INSTANCE;
    }
}
