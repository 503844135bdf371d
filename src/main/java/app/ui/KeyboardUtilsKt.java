package app.ui;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUtilsKt {
    /**
     * Hides the keyboard through the window of the view's fragment, picking the controller
     * implementation by API level (30+, 26+, otherwise older). Without a fragment it uses the
     * view's own insets controller. If either window or controller is null, nothing happens.
     */
    public static final void hideIme(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Fragment findFragment = ViewExtensionsKt.findFragment(view);
        if (findFragment != null) {
            Window window = FragmentWindowKt.findWindow(findFragment);
            if (window != null) {
                // The controller picks its implementation by API level. 8 is the IME insets type
                new WindowInsetsControllerCompat(window, findFragment.requireView()).hide(8);
            }
        } else {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
            if (insetsController != null) {
                insetsController.hide(8);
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
