package chatutil

import android.widget.TextView
import reflect.cache.AnalyticsEventFactory

/** The word at the cursor asks for mentions when it starts with "@" (the Java chat input's test). */
fun String.isMentionQuery(): Boolean = AnalyticsEventFactory.isMention(this)

/** Sizes the text view's compound drawables (the empty-mentions icon) to size × size pixels. */
fun TextView.setIconSize(size: Int) {
    val drawables = compoundDrawablesRelative
    drawables.forEach { it?.setBounds(0, 0, size, size) }
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}
