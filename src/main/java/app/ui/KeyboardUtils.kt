package app.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Hides the keyboard through the window of the view's fragment, picking the controller
 * implementation by API level (30+, 26+, otherwise older). Without a fragment it uses the
 * view's own insets controller. If either window or controller is null, nothing happens.
 */
fun View.hideIme() {
    val findFragment = findFragment<Fragment>()
    if (findFragment != null) {
        val window = FragmentWindowKt.findWindow(findFragment)
        if (window != null) {
            // The controller picks its implementation by API level. 8 is the IME insets type
            WindowInsetsControllerCompat(window, findFragment.requireView()).hide(8)
        }
    } else {
        val insetsController = ViewCompat.getWindowInsetsController(this)
        if (insetsController != null) {
            insetsController.hide(8)
        }
    }
}

fun EditText.showSoftKeyboard() {
    // "input_method" is the input method service name. The instanceof check turns a missing or
    // unexpected service into a no-op.
    val manager = context.getSystemService("input_method") as? InputMethodManager
    if (manager != null) {
        // Flags 0 requests neither implicit nor forced showing.
        manager.showSoftInput(this, 0)
    }
}

/** The name the search screen's editor action calls hideIme by. */
fun View.hideKeyboard() = hideIme()
