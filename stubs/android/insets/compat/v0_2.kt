package insets.compat

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Stand-in for R8-renamed internals of androidx.core's WindowInsetsControllerCompat (its per-API controllers),
 * which no registry serves under these names: each hides insets through the served API.
 */
class v0_2 {

    /** A window insets controller; [f] hides the given WindowInsetsCompat.Type mask. */
    abstract class e_2 {
        abstract fun f(types: Int)
    }

    /** API 30+: the platform controller of the window. */
    class d_2(private val controller: WindowInsetsController?, private val keyboard: y_2) : e_2() {
        @JvmField
        var c: Window? = null

        override fun f(types: Int) {
            val window = c
            if (window != null) {
                WindowInsetsControllerCompat(window, keyboard.view).hide(types)
            } else {
                controller?.hide(types)
            }
        }
    }

    /** API 26–29. */
    class c_2(private val window: Window, private val keyboard: y_2) : e_2() {
        override fun f(types: Int) = WindowInsetsControllerCompat(window, keyboard.view).hide(types)
    }

    /** Before API 26. */
    class b_2(private val window: Window, private val keyboard: y_2) : e_2() {
        override fun f(types: Int) = WindowInsetsControllerCompat(window, keyboard.view).hide(types)
    }
}
