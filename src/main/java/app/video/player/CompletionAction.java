/*
 * Runs when a queued source action finishes. It calls the optional callback, releases the owning
 * SourceQueue's busy flag and starts the next pending action, so queued work runs strictly one
 * after another.
 */
package app.video.player;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedList;

import kotlin.Unit;

public final class CompletionAction extends Lambda implements Function0 {
    public final Function0<Unit> onComplete;
    public final SourceQueue owner;

    public CompletionAction(Function0<Unit> function0, SourceQueue sourceQueue) {
        super(0);
        this.onComplete = function0;
        this.owner = sourceQueue;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        SourceQueue sourceQueue = this.owner;
        sourceQueue.isBusy = false;
        LinkedList<Function0<Unit>> pendingActions = sourceQueue.pendingActions;
        if (!pendingActions.isEmpty() && !sourceQueue.isBusy) {
            sourceQueue.isBusy = true;
            // pop removes the head before invoking it, so actions start in first-in, first-out
            // order.
            pendingActions.pop().invoke();
        }
        return Unit.INSTANCE;
    }
}
