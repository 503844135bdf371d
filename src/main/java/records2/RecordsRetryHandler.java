/*
 * Retry callback that RecordsListPresenter hands to the error-state row; each call dispatches the
 * RetryClick action to the store.
 */
package records2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.records.domain.RecordsStore;

public final class RecordsRetryHandler extends Lambda<Unit> implements Function0<Unit> {

    public final RecordsListPresenter presenter;

    public RecordsRetryHandler(RecordsListPresenter recordsListPresenter) {
        super(0);
        this.presenter = recordsListPresenter;
    }

    @Override
    public final Unit invoke() {
        // The action is a singleton, so repeated taps send identical events.
        this.presenter.dispatchEvent(RecordsStore.Action.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
