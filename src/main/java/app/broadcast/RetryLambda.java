/*
 * No-argument callback that sends ShowResetAlertIntent through the held renderer, the same intent
 * that resetKeyClick sends, and returns Unit on every invocation.
 */
package app.broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;

public final class RetryLambda extends Lambda implements Function0 {
    public final BroadcastRenderer renderer;

    public RetryLambda(final BroadcastRenderer renderer) {
        super(0);
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        this.renderer.dispatchEvent(BroadcastStore.Intent.ShowResetAlertIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
