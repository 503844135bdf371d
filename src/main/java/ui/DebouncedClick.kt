package ui

import android.view.View
import app.ui.setDebouncedClickListener as setDebounced

/** Debounced click on [view] with the default 500 ms window (form the player controls call). */
fun <T : View> setDebouncedClickListener(view: T, clickListener: (T) -> Unit) {
    view.setDebounced(clickListener = clickListener)
}
