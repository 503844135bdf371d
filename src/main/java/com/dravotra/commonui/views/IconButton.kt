/*
 * Image view styled as a button: it sets a selectable borderless background and reads its initial
 * enabled flag from Styleable.IconButton, defaulting to true.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import live.vkplay.app.R
import resources.Styleable

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.selectable_item_background_borderless)
        context.obtainStyledAttributes(
            attrs,
            Styleable.IconButton
        ).apply {
            setEnabled(getBoolean(0, true))
        }.recycle()
    }

    /**
     * Focus and click handling follow enabled, so a disabled button neither takes focus nor
     * receives taps.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isFocusable = enabled
        isClickable = enabled
    }
}
