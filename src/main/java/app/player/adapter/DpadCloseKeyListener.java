/*
 * Key listener that runs a supplied action when one of the upward D-pad keys is pressed down, and
 * consumes that key event. QualityItemBindingBlock installs it only on the row at adapter position
 * 1.
 */
package app.player.adapter;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DpadCloseKeyListener implements View.OnKeyListener {
    /**
     * Runs once for each qualifying key-down; it is not invoked on key-up or repeats filtered out
     * by the action check.
     */
    public final Function0 onCloseAction;

    public DpadCloseKeyListener(Function0 onCloseAction) {
        this.onCloseAction = onCloseAction;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Function0 action = this.onCloseAction;
        Intrinsics.checkNotNullParameter(action, "$focusToCloseButton");
        // Key down on D-pad up (19), up-left (268) or up-right (270)
        if (keyEvent.getAction() != 0 || (keyCode != 19 && keyCode != 268 && keyCode != 270)) {
            // Returning false leaves key-up events and every other key to the view's normal
            // handling, such as focus movement.
            return false;
        }
        action.invoke();
        // True consumes the press, so the view does not also handle the same up key itself.
        return true;
    }
}
