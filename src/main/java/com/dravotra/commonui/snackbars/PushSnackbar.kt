/*
 * Builds one non-interactive text view that shows a message with a leading icon, styled from app
 * dimensions, colors and a background drawable. All setup happens once, in init, from a Params
 * value. Params is parcelable, so a containing layout can save and restore messages that are still
 * queued.
 */
package com.dravotra.commonui.snackbars

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/**
 * Snackbar без возможности взаимодействия
 */
@SuppressLint("ViewConstructor")
internal class PushSnackbar(
    context: Context,
    params: Params
) : AppCompatTextView(context, null) {

    init {
        val drawable = ContextCompat.getDrawable(context, params.iconId)
        val tintList = params.iconTintId?.let { color -> ContextCompat.getColorStateList(context, color) }
        // Drawables passed to setCompoundDrawables need explicit bounds, so each one uses its
        // intrinsic size. A null drawable leaves the start slot empty.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setCompoundDrawables(drawable, null, null, null)

        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.normal_text_size))
        // A null iconTintId gives a null tint list here, so no tint is applied to the icon.
        TextViewCompat.setCompoundDrawableTintList(this, tintList)
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.push_snackbar_drawable_padding)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.common_padding)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.push_snackbar_horizontal_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        setBackgroundResource(R.drawable.push_snackbar_background)

        text = params.displayText.resolve(resources)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(context.getColor(R.color.bright))

        // Elevation lifts each snackbar above the layout behind it.
        elevation = resources.getDimension(R.dimen.common_padding_quarter)
    }

    @Parcelize
    data class Params(
        val displayText: ResourceString,
        @DrawableRes val iconId: Int,
        @ColorRes val iconTintId: Int?
    ) : Parcelable
}
