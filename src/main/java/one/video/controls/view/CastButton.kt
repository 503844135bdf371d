package one.video.controls.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import controls.ControlIconButton

import p1.e_2

class CastButton(context: Context, attrs: AttributeSet?) : ControlIconButton(context, attrs, 0, 2131231795, 0) {
    
    // Tint colors for the active and inactive cast states
    val activeColor = Z0.a_2.c_2.a(context, 2131100552)
    val inactiveColor = Z0.a_2.c_2.a(context, 2131100554)
    
    fun setCastStatus(isActive: Boolean) {
        // A single-color ColorStateList applies the same tint in every view state, so pressed or
        // disabled looks never differ.
        e_2.c(this, ColorStateList.valueOf(if (isActive) activeColor else inactiveColor))
    }
    
}
