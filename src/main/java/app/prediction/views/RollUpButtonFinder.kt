/*
 * Finds the roll-up ImageButton in the view on each call; throws if missing or mistyped.
 */
package app.prediction.views

import android.view.View
import android.widget.ImageButton
import live.vkplay.app.R

internal class RollUpButtonFinder(private val view: View) : () -> ImageButton {
    override fun invoke(): ImageButton {
        return view.findViewById<View>(R.id.roll_up) as ImageButton
    }
}
