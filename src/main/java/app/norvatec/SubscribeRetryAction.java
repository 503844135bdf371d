/*
 * A zero-argument callback that asks the store to reload the page by dispatching ReloadWebView
 * through the held SubscribeWebView. SubscribeWebView's constructor takes a Function0 of this
 * kind.
 */
package app.norvatec;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import live.sollevel.norvatec.domain.store.NorvaTecStore;

import kotlin.jvm.internal.Lambda;

public final class SubscribeRetryAction extends Lambda implements Function0 {
    public final SubscribeWebView store;

    public SubscribeRetryAction(SubscribeWebView webView) {
        // The 0 passed to Lambda is the arity, which matches Function0.
        super(0);
        this.store = webView;
    }

    @Override
    public final Object invoke() {
        NorvaTecStore.Event event = NorvaTecStore.Event.ReloadWebView.INSTANCE;
        this.store.dispatchEvent(event);
        return Unit.INSTANCE;
    }
}
