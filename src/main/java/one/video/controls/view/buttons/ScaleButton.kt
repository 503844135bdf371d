/*
 * Control button drawn with the sound-scale icon, whose ScaleState holder gets a ScaleButtonBinder
 * at construction.
 */
package one.video.controls.view.buttons

import android.content.Context
import android.util.AttributeSet
import buttonbinder.ScaleButtonBinder
import controlbase.ControlButton
import controlbase.StateHolder
import playerstate.ScaleState

/**
 * The button uses icon [R.drawable.ui_ic_96_sound_scale].
 */
class ScaleButton(context: Context, attrs: AttributeSet?) : ControlButton(
    context, attrs,
    imageRes = R.drawable.ui_ic_96_sound_scale, styleRes = R.style.uiButton_48_Scale
) {
    val scaleHolder = StateHolder<ScaleState>()

    init {
        // Set in init so that the holder has its binder before the button is used.
        scaleHolder.binder = ScaleButtonBinder(this, context)
    }
}
