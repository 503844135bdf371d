package insets

import android.view.View
import ui.insets.WindowInsetsKt

/**
 * Applies the window insets as margins on every side, the top left out when ignoreTop is set.
 */
fun View.applyInsetsFlags(ignoreTop: Boolean = false) {
    WindowInsetsKt.applyInsetsFlags(this, true, !ignoreTop, true, true, false, 0)
}
