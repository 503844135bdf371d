/*
 * Styles a text view once, at construction, as a white 13sp medium sans-serif label on the chip
 * background.
 */
package one.video.controls.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import helpers.BooleanHashHelper

class CastTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        setBackgroundResource(R.drawable.ui_bg_chips)

        // Both paddings come from applyDimension and are truncated by toInt, so fractional results
        // round down.
        val paddingHorizontal = BooleanHashHelper.applyDimension(1, 8).toInt()
        val paddingVertical = BooleanHashHelper.applyDimension(1, 6).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        setTextColor(Color.WHITE)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        textSize = 13f
    }
}
