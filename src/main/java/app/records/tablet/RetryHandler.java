/*
 * Callback for the error-state delegate that dispatches a RetryClick action through
 * TabletRecordsView.
 */
package app.records.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

public final class RetryHandler extends Lambda implements Function0 {
    public final TabletRecordsView view;

    public RetryHandler(TabletRecordsView tabletRecordsView) {
        super(0);
        this.view = tabletRecordsView;
    }

    @Override
    public final Object invoke() {
        this.view.dispatchEvent(RecordsStore.Action.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
