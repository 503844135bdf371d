/*
 * Icon button for casting whose tint switches between two colors to show whether casting is
 * active.
 */
package one.video.controls.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import controls.ControlIconButton

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

class CastButton(context: Context, attrs: AttributeSet?) : ControlIconButton(context, attrs, 0, 2131231795, 0) {
    
    // Tint colors for the active and inactive cast states
    val activeColor = ContextCompat.getColor(context, R.color.one_video_cast_active)
    val inactiveColor = ContextCompat.getColor(context, R.color.one_video_cast_inactive)
    
    /**
     * Sets a single tint for every view state, so pressed or disabled states get no separate
     * color.
     */
    fun setCastStatus(isActive: Boolean) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(if (isActive) activeColor else inactiveColor))
    }
    
}
