package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

/**
 * Takes a record id as any Number, so a Long 42 becomes 42L, and dispatches OpenOptionsBottomSheet
 * for that id.
 */
public final class RecordDeleteHandler extends Lambda implements Function1 {
    public final RecordsViewImpl view;
    public RecordDeleteHandler(RecordsViewImpl view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        long recordId=((Number)obj).longValue();
        RecordsStore.Action action = new RecordsStore.Action.NavigationAction.OpenOptionsBottomSheet(recordId);
        view.dispatchEvent(action);
        return Unit.INSTANCE;
    }
}
