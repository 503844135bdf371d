/*
 * Retry callback handed to the error-state delegate; each call dispatches RetryClick through the
 * view and returns Unit.
 */
package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.records.domain.RecordsStore;

public final class RecordsReloadHandler extends Lambda implements Function0 {
    public final RecordsViewImpl view;
    public RecordsReloadHandler(RecordsViewImpl recordsViewImpl) {
        super(0);
        this.view = recordsViewImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // RetryClick is a singleton, so every retry sends the same action object.
        RecordsStore.Action action = RecordsStore.Action.RetryClick.INSTANCE;
        view.dispatchEvent(action);
        return Unit.INSTANCE;
    }
}
