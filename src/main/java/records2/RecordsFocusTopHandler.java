/*
 * Focus-top callback that RecordsListPresenter sets on the records grid; each call dispatches the
 * CloseClick action to the store.
 */
package records2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.records.domain.RecordsStore;

public final class RecordsFocusTopHandler extends Lambda<Unit> implements Function0<Unit> {

    public final RecordsListPresenter presenter;

    public RecordsFocusTopHandler(RecordsListPresenter recordsListPresenter) {
        super(0);
        this.presenter = recordsListPresenter;
    }

    @Override
    public final Unit invoke() {
        // Every call sends the same singleton action, which carries no data.
        this.presenter.dispatchEvent(RecordsStore.Action.CloseActions.CloseClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
