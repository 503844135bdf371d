package style

import android.content.Context
import android.util.TypedValue

/**
 * Reads the button text appearance of the context's theme, so the rows follow the screen's theme.
 */
object StyleHolderFactory {

    fun create(context: Context): StyleHolder {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.textAppearanceButton, value, true)
        return StyleHolder(if (found) value.resourceId else 0)
    }
}
