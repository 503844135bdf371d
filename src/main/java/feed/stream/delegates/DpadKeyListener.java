/*
 * Key listener that turns an upward D-pad press into a call to the supplied callback; every other
 * key is passed on.
 */
package feed.stream.delegates;

import android.view.KeyEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DpadKeyListener implements View.OnKeyListener {
    public final Function0<Unit> onBack;
    
    public DpadKeyListener(final Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    // Consumes key-down of D-pad up (19) and its diagonals up-left (268) and up-right (270)
    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        // Only action 0 (key down) is matched, so the callback runs once per press and the
        // matching key-up is not consumed.
        if (keyEvent.getAction() == 0 && (keyCode == 19 || keyCode == 268 || keyCode == 270)) {
            this.onBack.invoke();
            return true;
        }
        return false;
    }
}
