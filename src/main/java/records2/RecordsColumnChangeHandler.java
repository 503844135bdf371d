/*
 * Receives an item index from the grid's EndOfListListener in RecordsListPresenter and dispatches
 * a LoadMore action carrying that index to the store.
 */
package records2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.records.domain.RecordsStore;

public final class RecordsColumnChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final RecordsListPresenter presenter;

    public RecordsColumnChangeHandler(RecordsListPresenter recordsListPresenter) {
        super(1);
        this.presenter = recordsListPresenter;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws if the index is null.
        this.presenter.dispatchEvent(new RecordsStore.Action.LoadMore(num.intValue()));
        return Unit.INSTANCE;
    }
}
