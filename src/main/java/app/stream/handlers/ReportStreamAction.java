/*
 * Zero-argument action that dispatches GoToChannelClickEvent and then FullScreenErrorClearEvent to
 * the owning presenter, in that order, and returns Unit.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class ReportStreamAction extends Lambda implements Function0 {
    public final StreamPresenter owner;

    public ReportStreamAction(StreamPresenter streamPresenter) {
        super(0);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatchEvent(StreamStore.ViewEvent.GoToChannelClickEvent.INSTANCE);
        // The error-clear event is dispatched only after the navigation event has gone out.
        this.owner.dispatchEvent(StreamStore.ViewEvent.FullScreenErrorClearEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
