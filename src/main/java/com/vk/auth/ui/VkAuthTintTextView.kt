/*
 * A text view that colors its compound drawables from the VK_AUTH_TINT_TEXT_VIEW attributes.
 * Construction first reads the colors and a blend mode, then moves any left and right drawables
 * into the start and end slots. It then applies the shared tint to every side, followed by the
 * tint for each single side. Because the side tints run later on the same drawables, a side tint
 * wins over the shared one.
 */
package com.vk.auth.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import attrs.Styleables
import contexts.Contexts
import drawables.DrawableTinting
import java.util.Locale

class VkAuthTintTextView(ctx: Context, set: AttributeSet?) : VkAuthTextView(Contexts.wrap(ctx), set, 0) {

    val tint: Int
    val startTint: Int
    val topTint: Int
    val endTint: Int
    val bottomTint: Int
    val tintMode: PorterDuff.Mode

    init {
        val arr = context.obtainStyledAttributes(set, Styleables.VK_AUTH_TINT_TEXT_VIEW)
        try {
            tint = arr.getColor(0, 0)
            // Each side falls back to this shared value, and a result of 0 means that side gets no
            // tint of its own.
            val default = arr.getColor(6, 0)
            // The start and end colors check two indices before the default, for example 5, then
            // 3, then 6.
            startTint = arr.getColor(5, arr.getColor(3, default))
            topTint = arr.getColor(8, default)
            endTint = arr.getColor(2, arr.getColor(4, default))
            bottomTint = arr.getColor(1, default)
            // A missing string makes the !! throw and an unknown name makes valueOf throw, so both
            // fall back to SRC_ATOP; "multiply" becomes MULTIPLY.
            tintMode = try {
                PorterDuff.Mode.valueOf(arr.getString(7)!!.uppercase(Locale.ROOT))
            } catch (ignored: Exception) {
                PorterDuff.Mode.SRC_ATOP
            }
        } finally {
            arr.recycle()
        }

        val oldRelative = getCompoundDrawables()!!
        val newRelative = getCompoundDrawablesRelative()!!
        // Left and right drawables fill only empty start and end slots, so the relative tinting
        // below also reaches them.
        if (newRelative[0] == null && oldRelative[0] != null) {
            newRelative[0] = oldRelative[0]
        }
        if (newRelative[2] == null && oldRelative[2] != null) {
            newRelative[2] = oldRelative[2]
        }
        // Clearing the absolute drawables first means each drawable is set once, through the
        // relative slots.
        setCompoundDrawables(null, null, null, null)
        setCompoundDrawablesRelative(newRelative[0], newRelative[1], newRelative[2], newRelative[3])

        if (tint != 0) {
            val drawables = getCompoundDrawablesRelative()!!
            setCompoundDrawablesRelative(
                tintDrawable(drawables[0], tint),
                tintDrawable(drawables[1], tint),
                tintDrawable(drawables[2], tint),
                tintDrawable(drawables[3], tint)
            )
        }

        if (startTint != 0) {
            val drawables = getCompoundDrawablesRelative()!!
            setCompoundDrawablesRelative(
                tintDrawable(drawables[0], startTint),
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }
        if (topTint != 0) {
            val drawables = getCompoundDrawablesRelative()!!
            setCompoundDrawablesRelative(
                drawables[0],
                tintDrawable(drawables[1], topTint),
                drawables[2],
                drawables[3]
            )
        }
        if (endTint != 0) {
            val drawables = getCompoundDrawablesRelative()!!
            setCompoundDrawablesRelative(
                drawables[0],
                drawables[1],
                tintDrawable(drawables[2], endTint),
                drawables[3]
            )
        }
        if (bottomTint != 0) {
            val drawables = getCompoundDrawablesRelative()!!
            setCompoundDrawablesRelative(
                drawables[0],
                drawables[1],
                drawables[2],
                tintDrawable(drawables[3], bottomTint)
            )
        }
    }

    /**
     * Passes the color and tintMode to DrawableTinting.tint and returns the same drawable, so the
     * result can go straight into setCompoundDrawablesRelative; a null input returns null.
     */
    fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
        if (drawable == null) {
            return null
        }
        DrawableTinting.tint(drawable, color, tintMode)
        return drawable
    }
}
