/*
 * Display helpers: dp-to-pixel conversion and Glide placeholder options built from a tinted
 * drawable.
 */
package app.ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import utils.tintDrawable
import kotlin.math.roundToInt

object DimenUtils {
    /**
     * Uses the system display density rather than a context's density, and rounds to the nearest
     * value. For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** Glide options whose placeholder is [drawable] tinted with [color]. */
    @JvmStatic
    fun tint(drawable: Drawable, color: Int): RequestOptions = RequestOptions.placeholderOf(drawable.tintDrawable(color))
}
