/*
 * Runnable that redraws the title view and then re-posts itself on the renderer's handler. Once
 * posted, it keeps repeating, and this class has no way to stop it.
 */
package chat.deletemessage;

import binding.ConstraintButtonsBinding;

public final class PeriodicInvalidator implements Runnable {
    public final ConstraintButtonsBinding view;
    public final DeleteMessageRenderer renderer;

    public PeriodicInvalidator(ConstraintButtonsBinding constraintButtonsBinding, DeleteMessageRenderer deleteMessageRenderer) {
        this.view = constraintButtonsBinding;
        this.renderer = deleteMessageRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // redraw the message text every 50 ms
        this.view.titleView.invalidate();
        // Re-posting this same instance keeps one pending callback per loop.
        this.renderer.handler.postDelayed(this, 50L);
    }
}
