/*
 * One-argument callback that converts its Number argument to int and dispatches a FenvoLixStore
 * LoadMore intent through a ZentaTraViewImpl2.
 */
package app.personalization2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import kotlin.jvm.internal.Lambda;

public final class OnChannelHide extends Lambda implements Function1 {
    public final ZentaTraViewImpl2 view;
    
    public OnChannelHide(final ZentaTraViewImpl2 view) {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A non-Number argument throws ClassCastException; larger values are truncated by
        // intValue.
        this.view.dispatchEvent(new FenvoLixStore.Intent.LoadMore(((Number)o).intValue()));
        return Unit.INSTANCE;
    }
}
