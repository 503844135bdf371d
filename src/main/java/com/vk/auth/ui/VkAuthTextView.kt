/*
 * A text view that builds on a context passed through Contexts.wrap and, when its XML sets
 * android:textColor to a resource, loads that color through ColorStateLists.get.
 */
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import contexts.Contexts
import resources.ColorStateLists

open class VkAuthTextView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(Contexts.wrap(ctx), set, defStyle) {

    val textColorResId: Int

    init {
        val arr = context.obtainStyledAttributes(set, intArrayOf(android.R.attr.textColor))
        var resId = 0
        try {
            // Without an attribute set, or when the color is not a resource reference, the id
            // stays 0 and the inherited color is kept.
            resId = if (set != null) arr.getResourceId(0, 0) else 0
            if (resId != 0) {
                setTextColor(ColorStateLists.get(resId, context))
            }
        } catch (e: Throwable) {
            // Failures while applying the text color are ignored
        } finally {
            arr.recycle()
        }
        // Keeps the id read above even if applying it threw.
        textColorResId = resId
    }

    fun setTextColorStateList(id: Int) {
        setTextColor(ColorStateLists.get(id, context))
    }

}
