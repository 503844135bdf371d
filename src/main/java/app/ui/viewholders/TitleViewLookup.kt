/*
 * Returns the title child of the held view as a TextView, searched anew on each call.
 */
package app.ui.viewholders

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

class TitleViewLookup(
    private val view: View,
) : (() -> TextView) {

    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.title) as TextView
    }
}
