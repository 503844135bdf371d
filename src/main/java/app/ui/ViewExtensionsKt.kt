@file:JvmName("ViewExtensionsKt")

package app.ui

import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.AppConfig
import kotlin.jvm.internal.Ref
import live.vkplay.app.R
import kotlin.math.roundToInt

fun View.limitWidth() {
    // In landscape the screen's width is the portrait height, so that value is read; otherwise the
    // portrait width is.
    val width = android.content.res.Configuration.ORIENTATION_LANDSCAPE.let { orientation ->
        if (context.resources.configuration.orientation == orientation) {
            AppConfig.INSTANCE.getRealDisplayPortraitHeightDp()
        } else {
            AppConfig.INSTANCE.getRealDisplayPortraitWidthDp()
        }
    }
    val chatMaxWidth = DimenUtils.dpToPx(width)
    val widthFrameLayout = layoutParams.width

    // Only narrows the view. A width at or below the cap, including MATCH_PARENT (-1) and
    // WRAP_CONTENT (-2), is left as it is.
    if (widthFrameLayout > chatMaxWidth) {
        layoutParams.width = chatMaxWidth - 2 * context.resources.getDimensionPixelSize(R.dimen.common_padding)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> View.findFragment(): T? = try {
    // Returns null instead of throwing when the view has no fragment. The cast is unchecked, so a
    // wrong T fails later, where the caller uses the result.
    FragmentManager.findFragment<Fragment>(this) as T
} catch (e: IllegalStateException) {
    null
}

fun createClickListener(
    underlineText: Boolean = false,
    onClick: (View) -> Unit,
    onUpdateDrawState: (TextPaint) -> Unit,
    debounceTime: Long = 500L
): ThrottledClickableSpan = ThrottledClickableSpan(debounceTime, onClick, onUpdateDrawState, underlineText)

fun <T : View> T.setDebouncedClickListener(
    debounceTime: Long = 500L,
    debounceFromTheBeginning: Boolean = false,
    clickListener: (T) -> Unit,
) {
    setOnClickListener(ThrottledClickListener(debounceFromTheBeginning, Ref.LongRef(), debounceTime, clickListener, this))
}

/**
 * Java form of setDebouncedClickListener: mask bit 1 leaves the debounce time at its default and
 * bit 2 leaves debounceFromTheBeginning at false.
 */
@JvmName("setDebouncedClickListener\$default")
fun <T : View> setDebouncedClickListenerDefault(view: T, debounceFromTheBeginning: Boolean, clickListener: (T) -> Unit, mask: Int) {
    view.setDebouncedClickListener(500L, if (mask and 2 != 0) false else debounceFromTheBeginning, clickListener)
}

@JvmField
var lastClickTime: Long = 0

fun View.setWidthDip(widthDip: Float) {
    val layoutParams = layoutParams.also {
        it.width = widthDip.roundToInt()
    }

    // Assigning layoutParams back requests a new layout, so the changed width takes effect.
    this.layoutParams = layoutParams
}

inline fun View.setStartMargin(value: Int) {
    // Throws ClassCastException if the parent's layout params have no margins.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = value
    this.layoutParams = layoutParams
}

/**
 * Form for the Java click handlers (raw Function1 lambdas returning Unit.INSTANCE as Object).
 */
@JvmName("setDebouncedClickListenerAny")
fun <T : View> T.setDebouncedClickListener(
    debounceTime: Long = 500L,
    debounceFromTheBeginning: Boolean = false,
    clickListener: Function1<T, Any?>,
) {
    val listener: (T) -> Unit = { clickListener(it) }
    setDebouncedClickListener(debounceTime, debounceFromTheBeginning, listener)
}

/**
 * The Java form of setDebouncedClickListener under the name the Java delegates call
 * (ViewExtensionsKt.setClickListener(view, debounceFromTheBeginning, listener, mask)).
 */
fun <T : View> setClickListener(view: T, debounceFromTheBeginning: Boolean, clickListener: (T) -> Unit, mask: Int) {
    setDebouncedClickListenerDefault(view, debounceFromTheBeginning, clickListener, mask)
}
