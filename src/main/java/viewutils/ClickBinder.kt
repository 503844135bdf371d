package viewutils

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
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

    /** Runs [onClick] on each tap of [view] (the main toolbar's buttons); [flags] is the callers' default mask. */
    fun bindClick(flags: Int, view: View, onClick: () -> Unit) {
        view.setOnClickListener { onClick() }
    }
}
