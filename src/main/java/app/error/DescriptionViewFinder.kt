/*
 * Each invoke finds R.id.description under the wrapped view and casts it to TextView.
 */
package app.error

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

class DescriptionViewFinder(val view: View) : Function0<TextView> {

    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.description) as TextView
    }
}
