/*
 * Each call repeats the title lookup and cast, caching nothing, and throws when the view is
 * absent.
 */
package app.tab.ui

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

class TitleFinderLazy(
    private val view:  View,
) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.title) as TextView
    }
}
