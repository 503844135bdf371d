/*
 * Finds the ready ImageButton by id inside the given view on each call.
 */
package app.progress.views

import android.view.View
import android.widget.ImageButton
import live.vkplay.app.R

class ReadyButtonFinder(private val view: View) : () -> ImageButton {
    override fun invoke(): ImageButton = view.findViewById<View>(R.id.box_ready_button) as ImageButton
}
