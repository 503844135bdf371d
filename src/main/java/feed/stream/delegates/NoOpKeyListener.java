/*
 * Shared key listener that handles no keys; returning false lets every key event go on to normal
 * handling.
 */
package feed.stream.delegates;

import android.view.KeyEvent;
import android.view.View;

public final class NoOpKeyListener implements View.OnKeyListener {
    
    public static final NoOpKeyListener INSTANCE;
    
    static {
        INSTANCE = new NoOpKeyListener();
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        return false;
    }
}
