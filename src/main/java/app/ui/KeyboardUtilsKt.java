package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import insets.compat.SoftwareKeyboardController;
import androidx.core.view.ViewCompat;
import insets.compat.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUtilsKt {
    /**
     * Hides the keyboard through the window of the view's fragment, picking the controller
     * implementation by API level (30+, 26+, otherwise older). Without a fragment it uses the
     * view's own insets controller. If either window or controller is null, nothing happens.
     */
    public static final void hideIme(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Fragment findFragment = FragmentLookupKt.findFragment(view);
        if (findFragment != null) {
            Window window = FragmentWindowKt.findWindow(findFragment);
            if (window != null) {
                SoftwareKeyboardController controller = new SoftwareKeyboardController(findFragment.S());
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsetsControllerCompat.Impl impl;
                if (sdkInt >= 30) {
                    WindowInsetsControllerCompat.Api30Impl api30Impl = new WindowInsetsControllerCompat.Api30Impl(window.getInsetsController(), controller);
                    api30Impl.window = window;
                    impl = api30Impl;
                } else if (sdkInt >= 26) {
                    impl = new WindowInsetsControllerCompat.Api26Impl(window, controller);
                } else {
                    impl = new WindowInsetsControllerCompat.Api23Impl(window, controller);
                }
                // 8 is the IME insets type
                impl.hide(8);
            }
        } else {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
            if (insetsController != null) {
                insetsController.impl.hide(8);
            }
        }
    }

    public static final void showSoftKeyboard(EditText editText) {
        // "input_method" is the input method service name. The instanceof check turns a missing or
        // unexpected service into a no-op.
        Object systemService = editText.getContext().getSystemService("input_method");
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            // Flags 0 requests neither implicit nor forced showing.
            manager.showSoftInput(editText, 0);
        }
    }
}
