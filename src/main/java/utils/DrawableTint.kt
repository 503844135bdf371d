package utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Tints a mutated copy of this drawable, so other users of the same resource keep their colour.
 */
fun Drawable.tintDrawable(@ColorInt color: Int): Drawable = mutate().apply { setTint(color) }
