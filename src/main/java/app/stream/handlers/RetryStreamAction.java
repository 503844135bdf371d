/*
 * Zero-argument action that forwards a single RetryClickEvent to the owning presenter. Unlike the
 * one-argument click handlers, it takes no view and makes no null check.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class RetryStreamAction extends Lambda implements Function0 {
    public final StreamPresenter owner;

    public RetryStreamAction(StreamPresenter streamPresenter) {
        super(0);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatchEvent(StreamStore.ViewEvent.RetryClickEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
