/*
 * Zero-argument callback that dispatches the FenvoLixStore Retry singleton intent through a
 * ZentaTraViewImpl2 and returns Unit.
 */
package app.personalization2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import kotlin.jvm.internal.Lambda;

public final class OnChannelsRefresh extends Lambda implements Function0 {
    public final ZentaTraViewImpl2 view;
    
    public OnChannelsRefresh(final ZentaTraViewImpl2 view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        this.view.dispatchEvent(FenvoLixStore.Intent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
