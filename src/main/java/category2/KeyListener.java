package category2;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
    public final qh.a_2<dh.q_2> callback;

    public KeyListener(qh.a_2<dh.q_2> function0) {
        this.callback = function0;
    }

    // Consumes key-down presses of D-pad up, up-left and up-right.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Action 0 is ACTION_DOWN; key-up events and all other keys return false, so default
        // handling continues.
        if (keyEvent.getAction() != 0 || (i != 19 && i != 268 && i != 270)) {
            return false;
        }
        this.callback.e();
        return true;
    }
}
