/*
 * Zero-argument callback handed to the chat text formatter. Each call posts a new
 * PeriodicInvalidator for the same binding onto the renderer's handler, starting a loop that
 * redraws the title view. Loops that are already running are not cancelled, so every call adds its
 * own runnable.
 */
package chat.deletemessage;

import binding.ConstraintButtonsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvalidationScheduler extends Lambda implements Function0 {
    public final DeleteMessageRenderer renderer;
    public final ConstraintButtonsBinding binding;

    public InvalidationScheduler(ConstraintButtonsBinding constraintButtonsBinding, DeleteMessageRenderer deleteMessageRenderer) {
        super(0);
        this.renderer = deleteMessageRenderer;
        this.binding = constraintButtonsBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeleteMessageRenderer deleteMessageRenderer = this.renderer;
        PeriodicInvalidator periodicInvalidator = new PeriodicInvalidator(this.binding, deleteMessageRenderer);
        // post queues the invalidator on the handler's thread instead of running it inside the
        // caller.
        deleteMessageRenderer.handler.post(periodicInvalidator);
        return Unit.INSTANCE;
    }
}
