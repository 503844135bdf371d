package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.snackbars.PushSnackbarsLayout;

/**
 * The PushSnackbarsLayout is itself the root and is what getRoot() returns.
 */
public final class SnackbarBinding implements ViewBinding {

    public final PushSnackbarsLayout snackbars;

    public SnackbarBinding(PushSnackbarsLayout snackbars) {
        this.snackbars = snackbars;
    }

    @Override
    public final View getRoot() {
        return snackbars;
    }
}
