/*
 * Singleton key listener that never consumes a key, which leaves every event to the view's default
 * handling.
 */
package category2;

import android.view.KeyEvent;
import android.view.View;

public final class NoKeyListener implements View.OnKeyListener {
    public static final NoKeyListener instance = new NoKeyListener();

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }
}
