package viewutils

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.ui.setDebouncedClickListenerDefault
import style.StyleHolder

object ClickBinder {

    /**
     * Applies the holder's text appearance to a text view; called again after a configuration
     * change so the label takes the new configuration's sizes. Other views and 0 are left as they are.
     */
    fun applyStyle(view: View, styleHolder: StyleHolder) {
        if (view is TextView && styleHolder.textAppearance != 0) {
            TextViewCompat.setTextAppearance(view, styleHolder.textAppearance)
        }
    }

    /** The toolbars' buttons: [view]'s debounced tap runs [onClick]; [flags] is setDebouncedClickListener's default mask. */
    fun bindClick(flags: Int, view: View, onClick: () -> Unit) =
        setDebouncedClickListenerDefault(view, false, { onClick() }, flags)
}
