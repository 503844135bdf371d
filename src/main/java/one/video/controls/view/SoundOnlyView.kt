/*
 * Builds a fixed chip label for audio-only playback: a sound icon to the left of a string
 * resource, in white 13sp medium sans-serif, with its spacing set up once at construction.
 */
package one.video.controls.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import helpers.BooleanHashHelper

class SoundOnlyView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        setBackgroundResource(R.drawable.ui_bg_chips)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ui_ic_14_sound, 0, 0, 0)
        // The icon gap and the paddings all come from applyDimension and are truncated to whole
        // values by toInt.
        compoundDrawablePadding = BooleanHashHelper.applyDimension(1, 4).toInt()
        val paddingHorizontal = BooleanHashHelper.applyDimension(1, 8).toInt()
        val paddingVertical = BooleanHashHelper.applyDimension(1, 6).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setText(R.string.ui_audio_only)
        setTextColor(Color.WHITE)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        textSize = 13f
    }
}
