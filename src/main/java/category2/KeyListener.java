/*
 * Key listener that reports upward D-pad presses to a callback.
 */
package category2;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public KeyListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.callback = function0;
    }

    // Consumes key-down presses of D-pad up, up-left and up-right.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Every other key and every key-up, such as D-pad down or the release of the up key,
        // returns false so the view's normal handling still runs.
        if (keyEvent.getAction() != 0 || (i != 19 && i != 268 && i != 270)) {
            return false;
        }
        this.callback.invoke();
        return true;
    }
}
