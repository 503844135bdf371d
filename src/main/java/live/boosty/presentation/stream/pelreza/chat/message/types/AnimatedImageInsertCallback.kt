/*
 * Sizes a loaded Drawable to the shared imageBounds and inserts it as an AnimatedDrawableSpan over
 * the five characters starting at placeholderIndex, then reassigns the TextView text. A null
 * drawable leaves the text as it is.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.drawable.Drawable
import android.text.Editable
import android.widget.TextView

import span.AnimatedDrawableSpan

internal class AnimatedImageInsertCallback(
    private val editable: Editable,
    private val textView: TextView,
) : (Drawable?, Int) -> Unit {

    override fun invoke(
        drawable: Drawable?,
        placeholderIndex: Int
    ) {
        if (drawable != null) {
            drawable.bounds = imageBounds
            insertSpan(
                editable,
                AnimatedDrawableSpan(drawable),
                placeholderIndex,
                placeholderIndex + 5
            )
            textView.text = editable
        }
    }
}
