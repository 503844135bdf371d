/*
 * Finds the percent TextView by id inside the given view on each call.
 */
package app.progress.views

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

class ProgressPercentViewFinder(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<View>(R.id.box_progress_percent) as TextView
}
