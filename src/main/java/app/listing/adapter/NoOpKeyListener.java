/*
 * A key listener that never handles a key: onKey returns false, so every event passes on to the
 * view's default handling.
 */
package app.listing.adapter;

import android.view.KeyEvent;
import android.view.View;

public final class NoOpKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }
}
