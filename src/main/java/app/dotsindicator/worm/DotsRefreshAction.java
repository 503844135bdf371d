/*
 * Refresh function handed to the dots observer: each invocation posts a task built from the
 * indicator onto that view's queue and returns Unit.
 */
package app.dotsindicator.worm;

import app.io.ErrorSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.dotsIndicator.DotsIndicator;
import live.sollevel.commonui.dotsindicator.WormDotsIndicator;

public final class DotsRefreshAction extends Lambda implements Function0 {
    public final DotsIndicator indicator;

    public DotsRefreshAction(WormDotsIndicator indicator) {
        super(0);
        this.indicator = indicator;
    }

    @Override
    public final Object invoke() {
        final DotsIndicator view = this.indicator;
        // Posting defers the task to the UI thread instead of running it inside the caller.
        view.post(new ErrorSink(10, view));
        return Unit.INSTANCE;
    }
}
