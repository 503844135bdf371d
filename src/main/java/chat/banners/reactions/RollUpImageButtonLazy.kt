/*
 * Function0 suitable for lazy(); each invoke finds R.id.roll_up as an ImageButton, throwing if
 * absent or mistyped.
 */
package chat.banners.reactions

import android.view.View
import android.widget.ImageButton
import live.vkplay.app.R

internal class RollUpImageButtonLazy(private val view: View) : Function0<ImageButton> {
    override fun invoke(): ImageButton {
        return view.findViewById<View>(R.id.roll_up) as ImageButton
    }
}
