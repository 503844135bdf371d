package app.binding;

import android.view.View;

import j5.a_2;
import live.vkplay.commonui.snackbars.PushSnackbarsLayout;

/**
 * The PushSnackbarsLayout is itself the root and is what c() returns.
 */
public final class SnackbarBinding implements a_2 {

    public final PushSnackbarsLayout snackbars;

    public SnackbarBinding(PushSnackbarsLayout snackbars) {
        this.snackbars = snackbars;
    }

    @Override
    public final View c() {
        return snackbars;
    }
}
