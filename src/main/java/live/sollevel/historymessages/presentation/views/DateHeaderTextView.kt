/*
 * Text view that fades in over 500 ms whenever it turns VISIBLE from any other state, and fades
 * out over 500 ms only when it goes from VISIBLE to GONE; going from VISIBLE to INVISIBLE has no
 * animation.
 */
package live.sollevel.historymessages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatTextView

internal class DateHeaderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(
        context, attrs, 0
    ) {

    override fun setVisibility(visibility: Int) {
        if (this.visibility != View.VISIBLE && visibility == View.VISIBLE) {
            val anim = AlphaAnimation(0f, 1f).apply {
                duration = 500
            }
            startAnimation(anim)
        }
        if (this.visibility == View.VISIBLE && visibility == View.GONE) {
            val anim = AlphaAnimation(1f, 0f).apply {
                duration = 500
            }
            startAnimation(anim)
        }
        // Called last so that the checks above compare against the old visibility.
        super.setVisibility(visibility)
    }
}
