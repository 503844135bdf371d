/*
 * No-argument callback that sends RetryIntent through the held renderer on every invocation, the
 * same intent that retryClick sends, and returns Unit.
 */
package app.broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;

public final class RefreshLambda extends Lambda implements Function0 {
    public final BroadcastRenderer renderer;

    public RefreshLambda(final BroadcastRenderer renderer) {
        super(0);
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        this.renderer.dispatchEvent(BroadcastStore.Intent.RetryIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
